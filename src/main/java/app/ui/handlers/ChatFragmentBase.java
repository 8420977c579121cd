/*
 * Hilt base for ChatFragment. It wraps the fragment context so that injection works, builds the
 * fragment component lazily and injects the fragment once on attach. initContext must run before
 * getContext can return a wrapper and before injection, so both onAttach overloads and getContext
 * call it. The generated component is cast to ChatFragmentCallback and given this fragment cast to
 * ChatFragment, so attaching any other subclass throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.chat.BaseFragment;

import com.example.funsolchatgpt.ui.ChatFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ChatFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * When true, getContext keeps returning the wrapper even while the base context is null.
    */
   public boolean contextInjected;
   public boolean injected = false;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   @Override
   public final Context getContext() {
      Context context;
      // The base context is null before attach, and after detach when contextInjected is false; in
      // that case null is returned rather than a wrapper.
      if (super.getContext() == null && !this.contextInjected) {
         context = null;
      } else {
         this.initContext();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContext() {
      // The wrapper and contextInjected are set only while contextWrapper is null, so calls after
      // the first do nothing.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Rejects re-attachment to a different activity. A wrapper from an earlier attach must
      // belong to the same activity, or IllegalStateException is thrown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // The injected flag makes injection run once even if both onAttach overloads fire.
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentCallback)this.generatedComponent()).handle((ChatFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentCallback)this.generatedComponent()).handle((ChatFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment
      // reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

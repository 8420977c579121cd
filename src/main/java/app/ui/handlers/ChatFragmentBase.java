package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.chat.BaseFragment;

import com.example.funsolchatgpt.ui.ChatFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base class. Injection runs once per instance, on whichever onAttach overload fires first.
 */
public abstract class ChatFragmentBase extends BaseFragment implements cc.b_2 {
   public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
   public boolean contextInjected;
   public boolean injected = false;
   public final Object componentLock = new Object();
   public ViewComponentManager$FragmentContextWrapper contextWrapper;

   @Override
   public final Context getContext() {
      Context context;
      // Returns null only when there is no host context and the injection check never ran.
      // Otherwise it returns the wrapper.
      if (super.getContext() == null && !this.contextInjected) {
         context = null;
      } else {
         this.initContext();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public final androidx.lifecycle.m0_2.b_2 getDefaultViewModelProviderFactory() {
      return zb.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The wrapper is built once, so later calls keep the first host context.
    */
   public final void initContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.contextInjected = xb.a_2.a(super.getContext());
      }

   }

   /**
    * Double-checked lazy creation. The volatile field makes a fully built manager visible to other
    * threads.
    */
   @Override
   public final Object l() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
            }
         }
      }

      return this.componentManager.l();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      // Fails when a retained fragment is reattached to a different activity.
      androidx.activity.o_2.q(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // The injected flag stops a second injection when both onAttach overloads run.
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentCallback)this.l()).handle((ChatFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentCallback)this.l()).handle((ChatFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapper tied to this fragment.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }
}

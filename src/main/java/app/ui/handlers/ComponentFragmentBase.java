/*
 * Hilt injection base for a fragment. It wraps the fragment's context in a component-aware
 * wrapper, lazily builds one FragmentComponentManager, and injects the fragment once on its first
 * attach. getContext and both onAttach overloads go through ensureContext, so the wrapper is
 * created from the host context the first time one of them runs after attach. Injection uses the
 * generated component cast to ChatFragmentComponent.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.chat.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ComponentFragmentBase extends BaseFragment implements GeneratedComponentManager {
  /**
   * Built once by ensureContext and reused afterwards; onAttach(Activity) checks that any later
   * attach uses the activity this wrapper was made for.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the base context has become null.
   */
  public boolean componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and null is returned unless the flag above was set
    // when the wrapper was first built.
    if (super.getContext() == null && !componentContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // A first attach, with no wrapper yet, always passes; a later attach to a different activity
    // fails this check.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    // The flag keeps injection to one run even when both onAttach overloads execute for the same
    // attach.
    if (!injected) {
      injected = true;
      ChatFragmentComponent component = (ChatFragmentComponent) generatedComponent();
      // the cast only checks that this is a ComponentFragment
      NewFriendFragment fragment = (NewFriendFragment) this;
      component.injectComponentFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ChatFragmentComponent component = (ChatFragmentComponent) generatedComponent();
      // the cast only checks that this is a ComponentFragment
      NewFriendFragment fragment = (NewFriendFragment) this;
      component.injectComponentFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped with this fragment's component
    // instead of the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}

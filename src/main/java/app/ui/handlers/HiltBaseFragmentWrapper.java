/*
 * Same Hilt fragment plumbing as HiltBaseFragment, but built on BaseFragment and injecting through
 * HomeFragmentInjector with this object cast to HomeFragment. The getContext method, the view
 * model factory and the inflater all return Hilt-wrapped versions. The component manager is
 * created once under a lock. Injection happens on the first attach only, guarded by a flag that
 * both onAttach overloads share.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.chat.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragmentWrapper extends BaseFragment implements GeneratedComponentManager {

    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;

    @Override
    public final Context getContext() {

        // Returns null before the first attach, unless the getContext fix is disabled. In that
        // case the cached wrapper keeps being returned.
        if (super.getContext() == null && contextInjected == false) {
            return null;
        }
        else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built once. The flag records whether Hilt's getContext fix is disabled for this base
        // context.
        if (contextWrapper == null) {
            Context a = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(a, this);
            Context a2 = super.getContext();
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(a2);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read outside the lock and checked again inside it, so only one
        // manager is created even under concurrent calls.
        if (this.componentManager == null) {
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
        ViewComponentManager.FragmentContextWrapper wp = contextWrapper;
        // Re-attaching to another activity fails this check, because the cached wrapper still
        // refers to the first one.
        Preconditions.checkState(wp == null || FragmentComponentManager.findActivity(wp) == activity,

                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            // The flag is set before injecting, so if the other overload is also reached during
            // the same attach, it does not inject again.
            injectionDone = true;
            // Inject dependencies only on the first attach
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            // This cast throws ClassCastException unless the subclass is a HomeFragment.
            HomeFragment homeFragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Inject dependencies only on the first attach
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt context wrapper, so views inflated through it see the wrapped
        // context.
        LayoutInflater cloned = inf.cloneInContext(

                FragmentComponentManager.createContextWrapper(inf, this));
        return cloned;
    }
}

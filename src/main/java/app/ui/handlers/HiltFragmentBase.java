/*
 * Supplies the Hilt dependency-injection setup for a fragment: it lazily creates a component
 * manager, wraps the fragment's context so the component reaches it, and injects the fragment once
 * on attach. Each onAttach overload builds the wrapped context before injecting, and the injected
 * flag stops the second overload or a re-attach from injecting again. getContext and
 * onGetLayoutInflater hand out the wrapped context. The injector code casts the instance to
 * ArtHistoryFragment, so only that subclass can attach.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.funsolchatgpt.ui.ArtHistoryFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked first read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Builds the wrapper only once per instance; componentContextInjected keeps the
     * FragmentGetContextFix flag that getContext checks when the base context is null.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the stored flag allows returning the wrapper
        // built earlier.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltFragmentBase() {
        // The lock has no field initializer, so each constructor creates it.
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // On a repeated attach the activity behind the existing wrapper must be the one passed
        // now, or checkState throws.
        Context attachedActivity = componentContext == null ? activity : FragmentComponentManager.findActivity(componentContext);
        Preconditions.checkState(componentContext == null || attachedActivity == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so a re-entrant attach does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ArtHistoryFragmentInjector injector = (ArtHistoryFragmentInjector) generatedComponent();
            ArtHistoryFragment fragment = (ArtHistoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ArtHistoryFragmentInjector injector = (ArtHistoryFragmentInjector) generatedComponent();
            ArtHistoryFragment fragment = (ArtHistoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated through it see the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Null until initComponentContext first runs; it is then reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean componentContextInjected;
    public final Object componentLock;
    public boolean injected;
}

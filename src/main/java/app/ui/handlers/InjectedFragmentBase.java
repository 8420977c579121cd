/*
 * A Hilt base for a fragment built on BaseFragment. The first attach creates a context wrapper,
 * casts the component to SimpleCallback5 and calls onEvent3, and injectionDone keeps that from
 * happening again. getContext and the layout inflater return wrapped contexts, and view models
 * come from Hilt's default fragment factory. The component manager is made lazily and only once,
 * guarded by componentLock.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.chat.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Made once in ensureContext. onAttach(Activity) compares its activity against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. When true, getContext still returns the wrapper after the
     * base context is gone.
     */
    public boolean injected;
    /**
     * volatile, so a manager created on one thread is fully visible to the unlocked check on
     * another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before onEvent3 runs, so the callback fires once even when both onAttach overloads are
     * called.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Holds on first attach, when there is no wrapper yet, or when findActivity of the existing
        // wrapper is this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Created after the check, so the first attach always sees no wrapper and passes.
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SimpleCallback5 callback = (SimpleCallback5) this.generatedComponent();
            // Precondition: the concrete subclass must be a FriendsFragment, or this cast throws
            // ClassCastException on the first attach.
            FriendsFragment fragment = (FriendsFragment) this;
            callback.onEvent3();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SimpleCallback5 callback = (SimpleCallback5) this.generatedComponent();
            FriendsFragment fragment = (FriendsFragment) this;
            callback.onEvent3();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper context into every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only while detached and with injected false. Otherwise it returns the wrapper,
        // creating it first if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt by wrapping the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Captured once, when the wrapper is first made.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the inner check stops a second
        // creation by a thread that waited.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}

/*
 * Hilt base for PremiumFragment. It wraps the fragment's context, layout inflater and view-model
 * factory in component-aware versions. It also creates the fragment's component manager lazily and
 * injects the fragment once on its first attach. Injection casts the generated component to
 * PremiumFragmentCallback and passes the fragment to it. A subclass other than PremiumFragment
 * would therefore fail that cast.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.funsolchatgpt.ui.PremiumFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PremiumFragmentBase extends app.chat.BaseFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper after the fragment's own context becomes null.
     */
    public boolean usesHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once detached, the base context is null: with the flag false this returns null, and with
        // it true it returns the cached wrapper.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        // The wrapper is built only once, so later calls return the first one.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag is read once, at the same moment the wrapper is created.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the finished manager visible to other
        // threads, and the lock is only taken while it is still null.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the activity the wrapper was built for; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The AndroidX Fragment.onAttach(Context) calls onAttach(Activity), so both overloads can
        // run on one attach; this flag makes the second injection a no-op.
        if (!this.injected) {
            this.injected = true;
            ((PremiumFragmentCallback) generatedComponent()).onPremiumFragment((PremiumFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The same-activity check is left to the Activity overload.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PremiumFragmentCallback) generatedComponent()).onPremiumFragment((PremiumFragment) this);
        }
    }

    // Inflate views with the component-aware context wrapper
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

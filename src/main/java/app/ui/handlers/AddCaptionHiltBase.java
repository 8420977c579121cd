/*
 * Hilt support layer for AddCaption: it wraps the fragment's context in a Hilt context wrapper,
 * builds the fragment's component lazily, and injects AddCaption's members on the first onAttach.
 * getContext, onAttach and the layout inflater all reach the wrapper through inject(), which
 * builds it only once, so every caller sees the same wrapper.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.chat.BaseFragment;

import com.example.funsolchatgpt.ui.AddCaption;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@code AddCaption}: wraps the fragment context and injects the
 * fragment the first time it is attached.
 */
public abstract class AddCaptionHiltBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled; in that case getContext keeps returning the
     * wrapper even after the base context has gone null.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the first injection so that later onAttach calls skip it; both onAttach overloads
     * share this flag.
     */
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the fix flag is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that Hilt view models can be
        // resolved for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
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
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a new activity would still hold the old activity's
        // wrapper; this check throws in that case.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            ((AddCaptionInjector) generatedComponent()).inject((AddCaption) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            ((AddCaptionInjector) generatedComponent()).inject((AddCaption) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt-aware wrapper as their context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

/*
 * Hilt base for LanguagesFragment. It builds a component-aware context wrapper once, creates the
 * FragmentComponentManager lazily under a lock, and injects this fragment through
 * LanguagesFragmentInjector on the first attach. Both onAttach overloads call initContextWrapper
 * and then inject if needed. An activity-hosted attach enters through onAttach(Context), which
 * forwards to onAttach(Activity), so the injected flag keeps injection to a single pass.
 * getContext and the layout inflater then expose the wrapper rather than the raw context.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.funsolchatgpt.ui.LanguagesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base fragment for LanguagesFragment: wraps the fragment context and injects on first attach.
 */
public abstract class LanguagesFragmentBase extends app.chat.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built lazily and never cleared, so every caller after the first attach receives the same
     * wrapper instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. It decides whether getContext
     * still returns the wrapper after detach.
     */
    public boolean contextInjected;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while the component manager is first created.
     */
    public final Object componentLock = new Object();
    /**
     * Guards the single inject call across both onAttach overloads and any later reattach.
     */
    public boolean injected = false;

    @Override
    public android.content.Context getContext() {
        // Before attach, or after detach with the flag false, there is no context to wrap, so null
        // is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            // The wrapper holds both the base context and this fragment, so later lookups find the
            // fragment's component.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // At most one manager is created even if several threads race, because the second null
        // check runs inside the lock.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity found behind the existing wrapper with the new one, and throws
        // IllegalStateException with the given message if they differ.
        dagger.hilt.internal.Preconditions.checkState(
            componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            LanguagesFragmentInjector entryPoint = (LanguagesFragmentInjector) generatedComponent();
            // The injector receives this instance cast to LanguagesFragment, so the class must
            // only be extended by LanguagesFragment or a subclass.
            entryPoint.inject((LanguagesFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The framework's onAttach(Context) may already have injected through onAttach(Activity).
        // The flag check below then skips it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LanguagesFragmentInjector entryPoint = (LanguagesFragmentInjector) generatedComponent();
            entryPoint.inject((LanguagesFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater together with the
        // fragment, which lets them reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.funsolchatgpt.ui.DownloadsFragment;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import hiltcheck.HiltContextCheck;
import viewmodelfactory.ViewModelFactoryWrapper;

/**
 * Base for DownloadsFragment that wraps the context and inflater and builds the component once.
 * onAttach casts this, so only DownloadsFragment may extend it.
 */
public abstract class DownloadsFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public DownloadsFragmentBase() {
    }

    public DownloadsFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Holds on first attach, when there is no wrapper yet, or when f_2.b of the existing
        // wrapper is this same activity.
        androidx.activity.o_2.q(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // androidx onAttach(Context) calls this overload when there is a host activity. The flag
        // keeps injection to one run per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ActionCallback2 callback = (ActionCallback2) this.generatedComponent();
            DownloadsFragment fragment = (DownloadsFragment) this;
            callback.run();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        // This is the same one-time guard; whichever overload reaches it first runs the callback.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ActionCallback2 callback = (ActionCallback2) this.generatedComponent();
            DownloadsFragment fragment = (DownloadsFragment) this;
            callback.run();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the wrapper context instead of the plain one.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when ensureContext found no Hilt context. Otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.m0_2.b_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The first call wins: the wrapper and the injected flag are never rebuilt, even after a
        // later attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.injected = HiltContextCheck.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile makes the published manager visible to other threads,
        // and the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.l();
    }
}

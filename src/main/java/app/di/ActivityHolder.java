package app.di;

import android.app.Activity;

/**
 * Bundles the app and retained components for one activity.
 */
public final class ActivityHolder {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * The constructor does not set this, so it starts as null.
     */
    public Activity activity;

    public ActivityHolder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {

        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}

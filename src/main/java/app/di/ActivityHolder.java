/*
 * Builder that Hilt's activity component manager uses to create an activity component.
 * activity(...) records the activity and returns the same builder so the call can be chained;
 * build() then creates an ActivityComponentImpl from the app and retained components given at
 * construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityHolder implements ActivityComponentBuilder {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public Activity activity;

    public ActivityHolder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {

        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * The activity component for the activity set above; ActivityComponentManager builds one per
     * activity instance.
     */
    @Override
    public ActivityComponent build() {
        // Every call makes a new component, while the app and retained components stay shared
        // across all of them.
        return new ActivityComponentImpl(appComponent, retainedComponent);
    }
}

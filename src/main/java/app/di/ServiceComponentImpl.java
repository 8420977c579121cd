package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Service-level scope. Shared bindings are reached only through the app component.
 */
public final class ServiceComponentImpl implements ActivityRetainedComponentBuilder {
  public final AppComponentImpl appComponent;

  public ServiceComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Builds the retained component that ActivityRetainedComponentManager keeps for one activity
   * across configuration changes (the app component's retainedComponentBuilder() hands this out).
   */
  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(appComponent);
  }
}

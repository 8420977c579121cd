package app.di;

/**
 * Holds the app and activity components that a view model scope can reach.
 */
public final class ViewModelComponentImpl {
  public final AppComponentImpl appComponent;

  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }
}

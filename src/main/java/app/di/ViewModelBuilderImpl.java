package app.di;

/**
 * Handed to the view model factory from ActivityComponentImpl.a(). It keeps both scopes.
 */
public final class ViewModelBuilderImpl implements yb.a_2 {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ViewModelBuilderImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}

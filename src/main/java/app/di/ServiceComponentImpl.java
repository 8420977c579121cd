package app.di;

/**
 * Service-level scope. Shared bindings are reached only through the app component.
 */
public final class ServiceComponentImpl {
  public final AppComponentImpl appComponent;

  public ServiceComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }
}

package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Handed to the view model factory from ActivityComponentImpl.getHiltInternalFactoryFactory(). It keeps both scopes.
 */
public final class ViewModelBuilderImpl implements ViewModelComponentBuilder {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ViewModelBuilderImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}

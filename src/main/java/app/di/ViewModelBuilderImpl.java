package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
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

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  @Override
  public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  /**
   * HiltViewModelFactory builds one view model component per view model and reads the view model
   * map from it.
   */
  @Override
  public ViewModelComponent build() {
    return new ViewModelMapModule(appComponent, retainedComponent);
  }
}

/*
 * Holds the activity level of the Hilt graph. ActivityHolder.build() creates it from the app and
 * retained components, and it passes both on: to ViewModelBuilderImpl for view models and to
 * ViewModelComponentImpl for fragments. MainActivity's single injected field comes from the app
 * component's cached settings provider.
 */
package app.di;

import com.example.funsolchatgpt.activity.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

/**
 * Activity-level component. It injects MainActivity and supplies the view model keys and builder
 * that fragments reach through FragmentInjector.getHiltInternalFactoryFactory().
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  /**
   * Alias of this, handed to each fragment builder so that fragment components can reach back to
   * this activity component.
   */
  public final ActivityComponentImpl self = this;

  public ActivityComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Each call builds a new factory holding a two-key set and a new ViewModelBuilderImpl that
   * carries the app and retained components.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Both key strings must match the keys registered in ViewModelMapModule.getHiltViewModelMap() exactly.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(SetBuilder.<String>newSetBuilder(2).add("com.example.funsolchatgpt.data.AppViewModel").add("com.example.funsolchatgpt.db.DbViewModel").build(), new ViewModelBuilderImpl(appComponent, retainedComponent));
  }

  @Override
  public ViewModelComponentImpl fragmentComponentBuilder() {
    // A new builder on each call; every fragment component built from it shares this activity
    // component.
    return new ViewModelComponentImpl(appComponent, retainedComponent, self);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    instance.prefsHelper = appComponent.settingsProvider.get();
    return instance;
  }
}

package app.di;

import com.example.funsolchatgpt.activity.MainActivity;

/**
 * Activity-level component. It injects MainActivity and supplies the view model keys and builder
 * that fragments reach through FragmentInjector.a().
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public final ActivityComponentImpl self = this;

  public ActivityComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public void b(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public zb.a_2.c_2 a() {
    // Both key strings must match the keys registered in ViewModelMapModule.a() exactly.
    return new zb.a_2.c_2(e8.n_2.j(2, "com.example.funsolchatgpt.data.AppViewModel", "com.example.funsolchatgpt.db.DbViewModel"), new ViewModelBuilderImpl(appComponent, retainedComponent));
  }

  @Override
  public ViewModelComponentImpl c() {
    return new ViewModelComponentImpl(appComponent, retainedComponent, self);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Reads the same settingsProvider that the fragment and receiver injections use.
    instance.prefsHelper = appComponent.settingsProvider.get();
    return instance;
  }
}

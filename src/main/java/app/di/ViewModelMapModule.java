package app.di;

import com.example.funsolchatgpt.data.AppViewModel;
import com.example.funsolchatgpt.db.DbViewModel;

import e8.s_2;

/**
 * Registers the two view models under their class names.
 */
public final class ViewModelMapModule extends ViewModelComponentBase {
  public SwitchingProvider<AppViewModel> appViewModelProvider;

  public SwitchingProvider<DbViewModel> dbViewModelProvider;

  public ViewModelMapModule(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
    initialize(appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponentImpl appComponent) {
    this.appViewModelProvider = new SwitchingProvider<>(appComponent, 0);
    this.dbViewModelProvider = new SwitchingProvider<>(appComponent, 1);
  }

  @Override
  public s_2 a() {
    androidx.activity.o_2.m("com.example.funsolchatgpt.data.AppViewModel", appViewModelProvider);
    androidx.activity.o_2.m("com.example.funsolchatgpt.db.DbViewModel", dbViewModelProvider);
    // The array alternates key and provider, so the 2 pairs fill 4 slots. The leading count must
    // match the number of pairs.
    return s_2.a(2,
        new Object[]{"com.example.funsolchatgpt.data.AppViewModel", appViewModelProvider,
        "com.example.funsolchatgpt.db.DbViewModel", dbViewModelProvider}, null);
  }

  /**
   * This provider has no wrapper, so each get() builds a new view model. Its dependencies come
   * from the app component's providers.
   */
  public static final class SwitchingProvider<T> implements ec.a_2<T> {
    public final AppComponentImpl appComponent;

    public final int providerId;

    public SwitchingProvider(AppComponentImpl appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (providerId) {
        case 0: // com.example.funsolchatgpt.data.AppViewModel
        return (T) new AppViewModel(appComponent.managerProvider.get());

        case 1: // com.example.funsolchatgpt.db.DbViewModel
        return (T) new DbViewModel(appComponent.repositoryProvider.get());

        default: throw new AssertionError(providerId);
      }
    }
  }
}

/*
 * View model component that ViewModelBuilderImpl.build() creates. It maps two class-name keys to
 * providers that construct AppViewModel from the app's repository and DbViewModel from the app's
 * chat DAO. These keys must equal the ones in the key set from
 * ActivityComponentImpl.getHiltInternalFactoryFactory().
 */
package app.di;

import com.example.funsolchatgpt.data.AppViewModel;
import com.example.funsolchatgpt.db.DbViewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapModule extends ViewModelComponentBase {
  public SwitchingProvider<AppViewModel> appViewModelProvider;

  public SwitchingProvider<DbViewModel> dbViewModelProvider;

  public ViewModelMapModule(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
    initialize(appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponentImpl appComponent) {
    // Neither provider is wrapped in DoubleCheck, so each get() constructs a new view model; their
    // dependencies still come from the app component's cached providers.
    this.appViewModelProvider = new SwitchingProvider<>(appComponent, 0);
    this.dbViewModelProvider = new SwitchingProvider<>(appComponent, 1);
  }

  /**
   * Builds a new map on each call; both entries point at the same provider objects created in
   * initialize().
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The leading count is the number of pairs.
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
        .put("com.example.funsolchatgpt.data.AppViewModel", (Provider) appViewModelProvider)
        .put("com.example.funsolchatgpt.db.DbViewModel", (Provider) dbViewModelProvider).build();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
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
        // The first DbViewModel triggers the database, HistoryDao and ChatDao chain in
        // AppComponentImpl; later ones reuse the cached ChatDao.
        return (T) new DbViewModel(appComponent.repositoryProvider.get());

        default: throw new AssertionError(providerId);
      }
    }
  }
}

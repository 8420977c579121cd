/*
 * Root of the graph, created through BaseApplication's component supplier. It owns five providers,
 * each wrapped in DoubleCheck: settings, repository, database, the history DAO taken from the
 * database, and the chat DAO built on that DAO. Child components and view model providers read
 * these fields directly, so every consumer reached through this component gets the same instances.
 * It also hands out builders for retained components through ServiceComponentImpl.
 */
package app.di;

import android.app.Application;

import com.example.funsolchatgpt.db.DataBase;
import com.example.funsolchatgpt.utils.AlarmReceiver;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class AppComponentImpl extends AppComponentBase {
  public final ApplicationContextModule appModule;

  public final AppComponentImpl self = this;

  /**
   * Cached PrefsStore shared by MainActivity, AlarmReceiver and the fragments that
   * FragmentInjector injects.
   */
  public Provider<app.chat.PrefsStore> settingsProvider;

  public Provider<app.data.AppRepository> managerProvider;

  /**
   * Yields the ChatDao built on daoProvider's HistoryDao; DbViewModel receives it.
   */
  public Provider<app.history.ChatDao> repositoryProvider;

  public Provider<app.history.HistoryDao> daoProvider;

  public Provider<DataBase> databaseProvider;

  public AppComponentImpl(ApplicationContextModule appModule) {
    this.appModule = appModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The order of these assignments does not matter, because each SwitchingProvider reads the
    // component's fields only inside get(). For example, repositoryProvider is set last even
    // though its value depends on daoProvider and databaseProvider. All five must be set before
    // any get() is called.
    this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.PrefsStore>(self, 0));
    this.managerProvider = DoubleCheck.provider(new SwitchingProvider<app.data.AppRepository>(self, 1));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<DataBase>(self, 4));
    this.daoProvider = DoubleCheck.provider(new SwitchingProvider<app.history.HistoryDao>(self, 3));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.history.ChatDao>(self, 2));
  }

  @Override
  public ServiceComponentImpl retainedComponentBuilder() {
    // Returns a new builder on each call; every retained component it builds shares this app
    // component.
    return new ServiceComponentImpl(self);
  }

  @Override
  public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver2(alarmReceiver);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set leaves Hilt's fragment getContext fix flag at its default.
    return Collections.emptySet();
  }

  /**
   * Called once from BaseApplication.onCreate(). The application has no fields to inject, so the
   * method does nothing.
   */
  @Override
  public void inject() {
  }

  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
    // The receiver keeps no reference; this only creates the shared settings.
    settingsProvider.get();
    return instance;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    /**
     * Selects the binding in get(): 0 settings, 1 repository, 2 chat DAO, 3 history DAO, 4
     * database.
     */
    public final int providerId;

    public SwitchingProvider(AppComponentImpl appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (providerId) {
        case 0: { // app.chat.PrefsStore
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new app.chat.PrefsStore(application);
        }

        case 1: // app.data.AppRepository
        return (T) new app.data.AppRepository();

        case 2: // app.history.ChatDao
        // On the first call, daoProvider.get() runs case 3, which calls databaseProvider.get() for
        // case 4. The database, then the HistoryDao, then the ChatDao are each built once and
        // cached by their DoubleCheck wrappers.
        return (T) new app.history.ChatDao(appComponent.daoProvider.get());

        case 3: { // app.history.HistoryDao
          DataBase database = appComponent.databaseProvider.get();
          app.history.HistoryDao dao = database.historyDao();
          // historyDao() may not yield null, since callers of this binding expect a value.
          if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) dao;
        }

        case 4: { // DataBase
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // DataBase.instance is a static field that other code opening the database also shares,
          // so the Room builder runs only while it is still null. Main-thread queries are allowed,
          // and a version change without a migration drops and recreates the tables.
          if (DataBase.instance == null) {
            RoomDatabase.Builder<DataBase> builder = Room.databaseBuilder(application, DataBase.class, "DataBaseASKI");
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            DataBase.instance = (DataBase) builder.build();
          }
          DataBase database = DataBase.instance;
          Intrinsics.checkNotNull(database);
          return (T) database;
        }

        // An id outside 0 to 4 means a provider was created with the wrong id; the AssertionError
        // carries that id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}

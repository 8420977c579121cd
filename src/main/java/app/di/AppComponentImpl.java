package app.di;

import android.app.Application;

import com.example.funsolchatgpt.db.DataBase;
import com.example.funsolchatgpt.utils.AlarmReceiver;

import e8.t_2;

/**
 * Application-wide component that owns the shared providers and the one app module.
 */
public final class AppComponentImpl extends AppComponentBase {
  public final ac.a_2 appModule;

  public final AppComponentImpl self = this;

  public ec.a_2<app.chat.PrefsStore> settingsProvider;

  public ec.a_2<app.data.AppRepository> managerProvider;

  public ec.a_2<app.history.ChatDao> repositoryProvider;

  public ec.a_2<app.history.HistoryDao> daoProvider;

  public ec.a_2<DataBase> databaseProvider;

  public AppComponentImpl(ac.a_2 appModule) {
    this.appModule = appModule;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Every provider must be assigned before any get(). Case 2 reads daoProvider and case 3 reads
    // databaseProvider through the component at call time.
    this.settingsProvider = dc.a_2.a(new SwitchingProvider<app.chat.PrefsStore>(self, 0));
    this.managerProvider = dc.a_2.a(new SwitchingProvider<app.data.AppRepository>(self, 1));
    // Dependencies are assigned first: database, then the dao built from it, then the ChatDao that
    // wraps the dao.
    this.databaseProvider = dc.a_2.a(new SwitchingProvider<DataBase>(self, 4));
    this.daoProvider = dc.a_2.a(new SwitchingProvider<app.history.HistoryDao>(self, 3));
    this.repositoryProvider = dc.a_2.a(new SwitchingProvider<app.history.ChatDao>(self, 2));
  }

  @Override
  public ServiceComponentImpl d() {
    return new ServiceComponentImpl(self);
  }

  @Override
  public void c(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public t_2 a() {
    // Reading the field initializes e8.n_2.
    int ignored = e8.n_2.c;
    return t_2.k;
  }

  @Override
  public void inject() {
  }

  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    // The receiver keeps no reference; this only creates the shared settings.
    settingsProvider.get();
    return instance;
  }

  /**
   * Builds the binding selected by providerId. Only ids 0 to 4 are valid, and any other id throws
   * an AssertionError that carries it.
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
        case 0: { // app.chat.PrefsStore
          Application application = androidx.activity.o_2.E(appComponent.appModule.a);
          // A null application is rejected here rather than passed into PrefsStore.
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new app.chat.PrefsStore(application);
        }

        case 1: // app.data.AppRepository
        return (T) new app.data.AppRepository();

        case 2: // app.history.ChatDao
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
          Application application = androidx.activity.o_2.E(appComponent.appModule.a);
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // A database already held in the static DataBase.instance is reused, so the builder for
          // "DataBaseASKI" runs only while that field is null.
          if (DataBase.instance == null) {
            x1.t_2.a_2 builder = w7.d_2.g(application, DataBase.class, "DataBaseASKI");
            builder.j = true;
            builder.l = false;
            builder.m = true;
            DataBase.instance = (DataBase) builder.b();
          }
          DataBase database = DataBase.instance;
          sc.j_2.c(database);
          return (T) database;
        }

        default: throw new AssertionError(providerId);
      }
    }
  }
}

package app.di;

import android.app.Application;

/**
 * Base {@link Application} that hands out the generated component and lets it inject
 * the application once, before {@link Application#onCreate()} runs.
 */
public abstract class BaseApplication extends Application implements cc.b_2 {
  /**
   * The component manager hands out the component returned by l().
   */
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
          new dagger.hilt.android.internal.managers.e_2() {

          });

  public boolean injected = false;

  @Override
  public final Object l() {
    return componentManager.l();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to one run even if onCreate() is entered again. Injection happens
    // before super.onCreate().
    if (!injected) {
      injected = true;
      ((AppInjector) l()).inject();
    }
    super.onCreate();
  }
}

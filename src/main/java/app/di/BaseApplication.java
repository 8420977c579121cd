package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base {@link Application} that hands out the generated component and lets it inject
 * the application once, before {@link Application#onCreate()} runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The component manager hands out the component returned by generatedComponent().
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this));
            }

          });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to one run even if onCreate() is entered again. Injection happens
    // before super.onCreate().
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject();
    }
    super.onCreate();
  }
}

/*
 * Hook through which BaseApplication.onCreate() asks the app component to inject the application.
 */
package app.di;

public interface AppInjector {
  void inject();
}

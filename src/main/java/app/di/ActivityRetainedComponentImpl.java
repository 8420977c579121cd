/*
 * Activity-retained level of the graph, created by ServiceComponentImpl.build(). It holds one
 * cached ActivityRetainedLifecycle and hands out ActivityHolder builders that carry both itself
 * and the app component down to activity components.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl self = this;

  public Provider<ActivityRetainedLifecycle> provider;

  public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;

    // initialize() runs in the constructor so that provider is set before
    // getActivityRetainedLifecycle() can be called.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first result: the first get() creates a RetainedLifecycleImpl, and
    // every later call on this component returns that same object.
    this.provider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityHolder activityComponentBuilder() {
    return new ActivityHolder(appComponent, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provider.get();
  }

  /**
   * T is ignored and every get() builds a new RetainedLifecycleImpl. The unchecked cast fails only where the
   * result is used as another type.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}

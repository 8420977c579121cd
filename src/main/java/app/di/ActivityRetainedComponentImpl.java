package app.di;

/**
 * Retained across the activity's lifetime. It hands out ActivityHolder and one provider field.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponentImpl self = this;

  public ec.a_2<vb.a_2> provider;

  public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // This must run in the constructor, because b() dereferences provider.
    this.provider = dc.a_2.a(new SwitchingProvider<vb.a_2>());
  }

  @Override
  public ActivityHolder a() {
    return new ActivityHolder(appComponent, self);
  }

  @Override
  public vb.a_2 b() {
    return provider.get();
  }

  /**
   * T is ignored and every get() builds a new zb.e_2. The unchecked cast fails only where the
   * result is used as another type.
   */
  public static final class SwitchingProvider<T> implements ec.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new zb.e_2();
    }
  }
}

package app.di;

/**
 * Has no members. AppComponentImpl must implement every interface listed here.
 */
public abstract class AppComponentBase implements AppInjector, j5.a_2, xb.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, cc.a_2 {
}

package app.di;

/**
 * Has no members. ActivityComponentImpl must implement every interface listed here.
 */
public abstract class ActivityComponentBase implements t4.l_2, zb.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, cc.a_2 {
}

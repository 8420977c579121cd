package app.di;

/**
 * Has no members. ActivityRetainedComponentImpl must implement every interface listed here.
 */
public abstract class ActivityRetainedComponentBase implements wb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, cc.a_2 {
}

package app.di;

/**
 * Has no members. It only gathers the interfaces for the view model scope.
 */
public abstract class ViewModelComponentBase implements zb.d_2.a_2, cc.a_2 {
}

package app.ui.handlers;

/**
 * Injection hook for NewFriendFragment (ComponentFragmentBase): it has no injected members.
 */
public interface ChatFragmentComponent {
    void injectComponentFragment();
}

package app.ui.handlers;

/**
 * Injection hook for ArtHistoryFragment (HiltFragmentBase): it has no injected members.
 */
public interface ArtHistoryFragmentInjector {
    void inject();
}

package app.ui.handlers;

/**
 * Injection hook for HistoryFragment (HistoryFragmentBase): it has no injected members.
 */
public interface HistoryEntryPoint {
    void inject();
}

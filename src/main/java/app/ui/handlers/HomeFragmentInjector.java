package app.ui.handlers;

/**
 * Injection hook for HomeFragment (HiltBaseFragmentWrapper): it has no injected members.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment();
}

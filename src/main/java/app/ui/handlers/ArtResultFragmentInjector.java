package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;

/**
 * Injection hook that fills the members of an ArtResultFragment (HiltBaseFragment).
 */
public interface ArtResultFragmentInjector {
    void injectArtResultFragment(ArtResultFragment fragment);
}

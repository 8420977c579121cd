package app.ui.handlers;

import com.example.funsolchatgpt.ui.LanguagesFragment;

/**
 * Injection hook that fills the members of a LanguagesFragment.
 */
public interface LanguagesFragmentInjector {
    void inject(LanguagesFragment languagesFragment);
}

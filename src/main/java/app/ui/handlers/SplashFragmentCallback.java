/*
 * Declares one handle method that takes a SplashFragment and returns nothing.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.SplashFragment;

public interface SplashFragmentCallback {
    void handle(SplashFragment fragment);
}

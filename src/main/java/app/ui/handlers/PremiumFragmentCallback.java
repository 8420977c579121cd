package app.ui.handlers;

import com.example.funsolchatgpt.ui.PremiumFragment;

/**
 * Callback interface whose single method receives a PremiumFragment instance.
 */
public interface PremiumFragmentCallback {
    void onPremiumFragment(PremiumFragment fragment);
}

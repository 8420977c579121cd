/*
 * Back-press callback, enabled from construction, that pops the captured ArtHistoryFragment's
 * navigation back stack on each press, whatever the current destination is.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.example.funsolchatgpt.ui.ArtHistoryFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class ArtHistoryBackCallback extends OnBackPressedCallback {
    public final ArtHistoryFragment fragment;

    public ArtHistoryBackCallback(ArtHistoryFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}

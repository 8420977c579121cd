/*
 * Back-press callback, enabled from construction, that pops FeedbackFragment's navigation back
 * stack only while the current destination is feedbackFragment.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;

public final class FeedbackBackCallback extends OnBackPressedCallback {
    public final FeedbackFragment fragment;

    public FeedbackBackCallback(FeedbackFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FeedbackFragment fragment = this.fragment;
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // Otherwise this enabled callback still consumes the press and nothing happens; a null
        // destination counts as no match.
        if (destination != null && destination.getId() == R.id.feedbackFragment) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}

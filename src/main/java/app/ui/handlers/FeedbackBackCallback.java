package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;

public final class FeedbackBackCallback extends OnBackPressedCallback {
    public final FeedbackFragment fragment;

    public FeedbackBackCallback(FeedbackFragment fragment) {
        // Enabled from construction, so while registered it takes back presses from the default
        // handling.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FeedbackFragment fragment = this.fragment;
        m1.t_2 destination = w7.d_2.h(fragment).e();
        // Acts only on a non-null destination whose id is feedbackFragment. Any other press is
        // consumed with no effect.
        if (destination != null && destination.i == R.id.feedbackFragment) {
            w7.d_2.h(fragment).k();
        }
    }
}

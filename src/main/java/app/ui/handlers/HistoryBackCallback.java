package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.HistoryFragment;

public final class HistoryBackCallback extends OnBackPressedCallback {
    public final HistoryFragment fragment;

    public HistoryBackCallback(HistoryFragment fragment) {
        // Enabled from construction, so while registered it takes back presses from the default
        // handling.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        HistoryFragment fragment = this.fragment;
        m1.t_2 destination = w7.d_2.h(fragment).e();
        // Acts only on a non-null destination whose id is historyFragment. Any other press is
        // consumed with no effect.
        if (destination != null && destination.i == R.id.historyFragment) {
            w7.d_2.h(fragment).k();
        }
    }
}

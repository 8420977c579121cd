package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.ui.PremiumAlpha;
import app.chat.ChatUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the terms link; any other mode closes the exit offer and leaves the screen.
 */
public final class PremiumAlphaClickListener implements View.OnClickListener {
    public final PremiumAlpha fragment;
    public final int mode;

    public PremiumAlphaClickListener(PremiumAlpha premiumAlpha, int mode) {
        this.mode = mode;
        this.fragment = premiumAlpha;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PremiumAlpha premiumAlpha = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(premiumAlpha, "this$0");
                // requireActivity throws IllegalStateException if the fragment is detached, so the
                // link is never opened then.
                FragmentActivity requireActivity = premiumAlpha.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ChatUtils.openLink(requireActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(premiumAlpha, "this$0");
                // The exit dialog may never have been shown; a null dialog is skipped, and
                // navigation back still happens.
                Dialog exitDialog = premiumAlpha.exitDialog;
                if (exitDialog != null) {
                    exitDialog.dismiss();
                }
                premiumAlpha.navigateBack();
                return;
        }
    }
}

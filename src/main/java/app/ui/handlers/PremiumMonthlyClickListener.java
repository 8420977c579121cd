/*
 * Click listener for the premium screen, chosen by position. Position 0 logs the monthly click,
 * stores plan 1 and refreshes the plan highlight. Any other value dismisses the secondary dialog
 * if one is set, then navigates back to the main screen.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumMonthlyClickListener implements View.OnClickListener {
    public final int position;
    public final PremiumFragment fragment;

    public PremiumMonthlyClickListener(PremiumFragment premiumFragment, int i) {
        position = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = position;
        PremiumFragment premiumFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                FragmentActivity activity = premiumFragment.getActivity();
                // Logging is skipped when there is no activity, but the plan is still stored and
                // refreshed; a host that is not a MainActivity makes the cast throw.
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("premium_monthly_click");
                }
                premiumFragment.selectedPlan = 1;
                premiumFragment.updatePlanSelection();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Dialog dialog = premiumFragment.secondaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Navigation runs whether or not a secondary dialog was present.
                premiumFragment.navigateBackToMain();
                return;
            }
        }
    }
}

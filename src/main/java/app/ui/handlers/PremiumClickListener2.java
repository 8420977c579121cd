/*
 * Click listener whose position picks one of two behaviours on the premium screen. Position 0
 * selects the weekly plan, logs its click and refreshes the plan highlight. Any other value starts
 * the yearly-aski purchase through a new BillingHelper and logs the buy event.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import billing.BillingHelper;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener2 implements View.OnClickListener {
    public final int position;
    public final PremiumFragment fragment;

    public PremiumClickListener2(PremiumFragment premiumFragment, int i) {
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
                // Plan 0 is stored before updatePlanSelection runs, so the refresh sees it.
                premiumFragment.selectedPlan = 0;
                FragmentActivity activity = premiumFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("premium_weekly_click");
                }
                premiumFragment.updatePlanSelection();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                FragmentActivity activity = premiumFragment.getActivity();
                // Without an attached activity, nothing is purchased or logged.
                if (activity == null) {
                    return;
                }
                // The host must be a MainActivity; otherwise the logging cast below throws after
                // the purchase flow has already been launched.
                new BillingHelper(activity).launchPurchase(activity, "yearly-aski");
                ((MainActivity) activity).logLocalizedEvent("premium_offer_yearly_buy");
                return;
            }
        }
    }
}

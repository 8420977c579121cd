/*
 * A single click listener class serves two PremiumGamma controls, chosen by mode. Mode 0 selects
 * plan 1 and refreshes the plan UI; any other mode dismisses cancelDialog when it is present and
 * navigates back.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.example.funsolchatgpt.ui.PremiumGamma;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumGammaClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 has its own case, so 1, 2 or any other value takes the default
     * branch.
     */
    public final int mode;
    public final PremiumGamma gamma;

    public PremiumGammaClickListener(PremiumGamma gamma, int mode) {
        this.mode = mode;
        this.gamma = gamma;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PremiumGamma gamma = this.gamma;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(gamma, "this$0");
                gamma.selectedPlan = 1;
                gamma.updatePlanUi();
                return;
            default:
                Intrinsics.checkNotNullParameter(gamma, "this$0");
                Dialog dialog = gamma.cancelDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                gamma.navigateBack();
                return;
        }
    }
}

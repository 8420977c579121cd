package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.example.funsolchatgpt.ui.PremiumGamma;

/**
 * The click PremiumGamma attaches to its weekly card (mode 0: select the weekly plan) and to the offer
 * dialog's back icon (mode 1: dismiss and leave). The two cases are PremiumGammaClickListener's, so each
 * click is handed on to one built with the same mode; for mode 1 the offer dialog this icon sits in is
 * closed first (PremiumGammaClickListener closes the cancel dialog).
 */
public final class PremiumGammaActionListener implements View.OnClickListener {
    public final PremiumGammaClickListener listener;
    public final PremiumGamma gamma;

    public PremiumGammaActionListener(PremiumGamma gamma, int mode) {
        this.listener = new PremiumGammaClickListener(gamma, mode);
        this.gamma = gamma;
    }

    @Override
    public void onClick(View view) {
        Dialog offerDialog = gamma.offerDialog;
        if (listener.mode != 0 && offerDialog != null) {
            offerDialog.dismiss();
        }
        listener.onClick(view);
    }
}

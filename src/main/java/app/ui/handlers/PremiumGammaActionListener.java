package app.ui.handlers;

import android.view.View;

import com.example.funsolchatgpt.ui.PremiumGamma;

/**
 * The click PremiumGamma attaches to its weekly card (mode 0: select the weekly plan) and to the offer
 * dialog's back icon (mode 1: dismiss and leave). The two cases are PremiumGammaClickListener's, so each
 * click is handed on to one built with the same mode.
 */
public final class PremiumGammaActionListener implements View.OnClickListener {
    public final PremiumGammaClickListener listener;

    public PremiumGammaActionListener(PremiumGamma gamma, int mode) {
        this.listener = new PremiumGammaClickListener(gamma, mode);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

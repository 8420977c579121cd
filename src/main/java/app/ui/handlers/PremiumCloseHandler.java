/*
 * Kotlin no-argument close callback for PremiumFragment that logs "premium_close_click" on the
 * host MainActivity when one is attached, then calls showOfferDialog.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.PremiumFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Logs the close click and shows the offer dialog. */
public final class PremiumCloseHandler extends Lambda implements Function0 {
    public final PremiumFragment fragment;

    public PremiumCloseHandler(PremiumFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment skips only the logging; the cast assumes that any attached host is a
        // MainActivity.
        if (activity != null) {
            ((MainActivity) activity).logLocalizedEvent("premium_close_click");
        }
        PremiumFragment.showOfferDialog(fragment);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that calls the static PremiumGamma.showCancelDialog with the stored
 * PremiumGamma and returns Unit, so Kotlin code can hold it as a plain callback.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.PremiumGamma;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumGammaDismissAction extends Lambda implements Function0 {
    public final PremiumGamma owner;

    public PremiumGammaDismissAction(PremiumGamma premiumGamma) {
        super(0);
        this.owner = premiumGamma;
    }

    @Override
    public final Object invoke() {
        PremiumGamma.showCancelDialog(this.owner);
        return Unit.INSTANCE;
    }
}

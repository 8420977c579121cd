/*
 * Zero-argument function object that calls PremiumBeta's static showPromoDialog with the captured
 * fragment and returns Unit.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.PremiumBeta;

public final class PremiumBetaAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PremiumBeta _instance;

    public PremiumBetaAction(PremiumBeta premiumBeta) {
        // Arity 0 marks this Kotlin Lambda as taking no arguments.
        super(0);
        this._instance = premiumBeta;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        PremiumBeta.showPromoDialog(this._instance);
        return kotlin.Unit.INSTANCE;
    }
}

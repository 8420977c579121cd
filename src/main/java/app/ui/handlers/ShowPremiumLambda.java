/*
 * Zero-argument action that, when invoked, shows the exit dialog of the held PremiumAlpha screen
 * through its static helper and returns Unit.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.PremiumAlpha;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPremiumLambda extends Lambda implements Function0 {
    public final PremiumAlpha alpha;

    @Override
    public final Object invoke() {
        PremiumAlpha.showExitDialog(alpha);
        return Unit.INSTANCE;
    }

    public ShowPremiumLambda(PremiumAlpha alpha) {
        super(0);
        this.alpha = alpha;
    }
}

package app.ui.handlers;

import com.example.funsolchatgpt.ui.PremiumAlpha;

import core.Unit;
import functions.ZeroArgAction;
import runtime.LambdaBase;

/**
 * A zero-argument callback that opens the exit dialog of the given PremiumAlpha and returns Unit.
 */
public final class ShowPremiumLambda extends LambdaBase implements ZeroArgAction {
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

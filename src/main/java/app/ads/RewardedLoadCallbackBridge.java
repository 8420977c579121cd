package app.ads;

import fc.Unit;
import app.ui.handlers.ShowRewardedAdResult;
import rc.OneArgAction;
import sc.LambdaBase;

/**
 * Forwards only failures. A true value is dropped, so success never reaches callback through this
 * bridge.
 */
public final class RewardedLoadCallbackBridge extends LambdaBase implements OneArgAction {
    public final OneArgAction<Boolean, Unit> callback;

    public RewardedLoadCallbackBridge(ShowRewardedAdResult callback)
    {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj)) {
            this.callback.invoke(false);
        }
        return Unit.INSTANCE;
    }
}

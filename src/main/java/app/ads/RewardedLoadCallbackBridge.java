/*
 * A one-argument function that forwards only a false result to the wrapped callback. A true result
 * is dropped, and every call returns Unit.
 */
package app.ads;

import kotlin.Unit;
import app.ui.handlers.ShowRewardedAdResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardedLoadCallbackBridge extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public RewardedLoadCallbackBridge(ShowRewardedAdResult callback)
    {
        // super(1) gives this lambda an arity of one, matching Function1.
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

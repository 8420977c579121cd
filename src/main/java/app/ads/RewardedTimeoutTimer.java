/*
 * Once started, waits 20 seconds. If RewardedAdState.rewardedLoading is still set at that point,
 * it clears the flag and calls onTimeout with false.
 */
package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardedTimeoutTimer extends CountDownTimer {

    public final Function1<Boolean, Unit> onTimeout;

    public RewardedTimeoutTimer(
            RewardedLoadCallbackBridge onTimeout
    ) {
        // The 10000 ms tick interval only matters to onTick, which does nothing.
        super(20000L, 10000L);
        this.onTimeout = onTimeout;
    }

    @Override
    public void onFinish() {
        Log.i("RewardedAdTag", "onFinish: ran");

        if (RewardedAdState.rewardedLoading) {
            RewardedAdState.rewardedLoading = false;
            onTimeout.invoke(false);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Not used
    }
}

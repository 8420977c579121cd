/*
 * Reports how a rewarded ad ended through onDismissed as a code: 2 when rewardState was set before
 * dismissal, 1 when the ad was dismissed without it, and 0 when the ad failed to show. It also
 * keeps the shared showing flag and stored ad in RewardedAdState up to date.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import app.ui.handlers.ArtWatermarkToggle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final BooleanRef rewardState;
    public final Function1<Integer, Unit> onDismissed;

    public RewardedAdCallback(BooleanRef rewardState, ArtWatermarkToggle onDismissed)
    {
        this.rewardState = rewardState;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // rewardState is a shared mutable holder, so its value is read here at dismissal, after
        // any earlier write to it.
        if (rewardState.element) {
            Log.i("RewardedAdTag", "Rewarded Ad dismiss reward completed");
            onDismissed.invoke(2);
        } else {
            Log.i("RewardedAdTag", "Rewarded Ad dismiss: not watch full ad");
            onDismissed.invoke(1);
        }

        RewardedAdState.rewardedShowing = false;
        // Both dismissal and show failure drop the stored ad, which leaves
        // RewardedAdState.rewardedAd null.
        RewardedAdState.rewardedAd = null;
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onDismissed.invoke(0);
        Log.i("RewardedAdTag", "Rewarded Ad fail to show");
        RewardedAdState.rewardedAd = null;
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("RewardedAdTag", "Rewarded Ad impression");
        RewardedAdState.rewardedShowing = true;
        super.onAdShowedFullScreenContent();
    }
}

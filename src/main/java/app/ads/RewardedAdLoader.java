/*
 * Stores the result of a rewarded ad load in RewardedAdState and reports it to the callback: true
 * when the ad loaded, false when the load failed.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import app.ui.handlers.ShowRewardedAdResult;
import kotlin.jvm.functions.Function1;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final Function1<Boolean, Unit> callback;

    public RewardedAdLoader(ShowRewardedAdResult callback)
    {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // The state fields are updated before the callback runs. Callback code that reads
        // RewardedAdState therefore already sees loading ended and the new ad, or null.
        RewardedAdState.rewardedLoading = false;
        RewardedAdState.rewardedAd = null;
        Log.i("RewardedAdTag", "Rewarded Ad load failed");
        callback.invoke(false);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdState.rewardedAd = rewardedAd;
        RewardedAdState.rewardedLoading = false;
        callback.invoke(true);
        Log.i("RewardedAdTag", "Rewarded Ad loaded");
        super.onAdLoaded(rewardedAd);
    }
}

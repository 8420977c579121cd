/*
 * Handles the show lifecycle of an interstitial ad used as a rewarded ad. Dismissal and show
 * failure both reset ChatUtils.isRewarded, and the impression clears the stored ad before running
 * onImpression.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.chat.ChatUtils;

public final class RewardedInterstitialCallback extends FullScreenContentCallback {
    public final Function0<Unit> onImpression;

    public RewardedInterstitialCallback(Function0<Unit> onImpression)
    {
        this.onImpression = onImpression;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("InterstitialADTag", "Rewarded Inter Ad Dismiss");
        ChatUtils.isRewarded = false;
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError p0) {
        Log.i("InterstitialADTag", "Rewarded Inter Ad Failed " + p0.getMessage());
        ChatUtils.isRewarded = false;
        super.onAdFailedToShowFullScreenContent(p0);
    }

    @Override
    public void onAdImpression() {
        Log.i("InterstitialADTag", "Rewarded Inter Ad onAdImpression");
        // The ad is dropped from InterstitialShowHelper at impression, before onImpression runs,
        // so that callback already sees the field as null.
        InterstitialShowHelper.interstitialAd = null;
        onImpression.invoke();
        super.onAdImpression();
    }
}

/*
 * Receives the result of loading an interstitial ad for the rewarded flow. isRewarded is set to
 * false on both outcomes before the callback is told.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.chat.ChatUtils;

/**
 * Stores the loaded ad in InterstitialShowHelper, not InterstitialHelper, and reports success
 * or failure through callback.
 */
public final class RewardedInterstitialLoader extends InterstitialAdLoadCallback {
    public final Function1<Boolean, Unit> callback;

    public RewardedInterstitialLoader(Function1<? super Boolean, Unit> callback)
    {
        // The cast only narrows the wildcard type, and every call here passes a Boolean.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.i("InterstitialADTag", adError.getMessage());
        InterstitialShowHelper.interstitialAd = null;
        ChatUtils.isRewarded = false;
        Log.i("InterstitialADTag", "Rewarded Inter Ad Failed");
        // The callback runs before the superclass method, after the static field and the flag are
        // already updated.
        callback.invoke(false);
        super.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialShowHelper.interstitialAd = interstitialAd;
        ChatUtils.isRewarded = false;
        callback.invoke(true);
        Log.i("InterstitialADTag", "Rewarded Inter Ad Loaded");
        // Logs the response info of the ad just stored, read back from the static field.
        InterstitialAd loaded = InterstitialShowHelper.interstitialAd;
        Log.d("dkjhfkjdlhgf", "Ad Loaded: " + (loaded != null ? loaded.getResponseInfo() : null));
        super.onAdLoaded(interstitialAd);
    }
}

package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Publishes the load result into InterstitialAdManager's static fields. isLoading is cleared on
 * both success and failure.
 */
public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.i("InterstitialADTag", adError.getMessage());
        // A failed load drops any earlier ad, so no stale ad stays in the shared field.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoading = false;
        Log.i("InterstitialADTag", "Ad failed to load " + adError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.i("InterstitialADTag", "Ad Loaded");
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.isLoading = false;
        // Reads back the shared field rather than the parameter; the null check only guards the
        // log line.
        InterstitialAd loaded = InterstitialAdManager.interstitialAd;
        Log.d("dkjhfkjdlhgf", "Ad Loaded: " + (loaded != null ? loaded.getResponseInfo() : null));
    }
}

/*
 * Logs the outcome of an interstitial ad load and leaves the result in InterstitialHelper's shared
 * fields for other code to read.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Publishes the load result into InterstitialHelper's static fields. isLoading is cleared on
 * both success and failure.
 */
public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.i("InterstitialADTag", adError.getMessage());
        // A failed load replaces any ad held before with null.
        InterstitialHelper.interstitialAd = null;
        InterstitialHelper.isLoading = false;
        Log.i("InterstitialADTag", "Ad failed to load " + adError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.i("InterstitialADTag", "Ad Loaded");
        InterstitialHelper.interstitialAd = interstitialAd;
        InterstitialHelper.isLoading = false;
        // The debug log reads the ad back from the static field, so it shows the response info of
        // the ad just stored. The null check only matters if another thread changed the field
        // between the store and the read.
        InterstitialAd loaded = InterstitialHelper.interstitialAd;
        Log.d("dkjhfkjdlhgf", "Ad Loaded: " + (loaded != null ? loaded.getResponseInfo() : null));
    }
}

/*
 * Turns native ad events into event names sent through NativeAdManager.callMainActivity. It also
 * keeps NativeAdManager's shared loading flag, stored ad and optional callback in step with each
 * load outcome. Each name is the placement in lower case plus a suffix, so a click on placement
 * Home gives home_native_click.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

public final class NativeAdListener extends AdListener {
    public final Activity activity;
    public final String placement;

    public NativeAdListener(FragmentActivity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    public void onAdClicked() {
        super.onAdClicked();
        Activity activity = this.activity;
        // Locale.ROOT makes the lower-casing the same under every device locale, so event names do
        // not change with the user's language.
        String lowerCase = placement.toLowerCase(Locale.ROOT);
        NativeAdManager.callMainActivity(activity, lowerCase.concat("_native_click"));
    }

    public void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        // The loading state ends and any stored ad is dropped before the callback is told.
        // Callback code that reads NativeAdManager therefore already sees both cleared.
        NativeAdManager.isLoading = false;
        NativeAdManager.nativeAd = null;
        NativeAdCallback nativeAdCallback = NativeAdManager.listener;
        if (nativeAdCallback != null) {
            String message = p0.getMessage();
            nativeAdCallback.onNativeAdError(message);
        }
        Activity activity = this.activity;
        String lowerCase = placement.toLowerCase(Locale.ROOT);
        NativeAdManager.callMainActivity(activity, lowerCase.concat("_native_fail"));
        Log.i("native_ad_log", "Single Native ad failed to load with error: " + p0.getMessage());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Activity activity2 = activity;
        String lowerCase = placement.toLowerCase(Locale.ROOT);
        NativeAdManager.callMainActivity(activity2, lowerCase.concat("_native_impression"));
        NativeAdManager.nativeAd = null;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        NativeAdManager.isLoading = false;
        Log.i("native_ad_log", "Single native ad loaded");
        Activity activity = this.activity;
        String lowerCase = placement.toLowerCase(Locale.ROOT);
        NativeAdManager.callMainActivity(activity, lowerCase.concat("_native_loaded"));
        NativeAdCallback nativeAdCallback = NativeAdManager.listener;
        if (nativeAdCallback != null) {
            // Passes whatever NativeAdManager.nativeAd holds at this moment. This listener never
            // stores the ad itself, so the callback may receive null.
            nativeAdCallback.onNativeAdLoaded(NativeAdManager.nativeAd);
        }
    }
}

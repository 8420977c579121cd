/*
 * Load callback for the splash screen's app-open ad. A loaded ad is stored on the splash fragment,
 * and a failure marks the ad as skipped. Both outcomes log an analytics event and a log line.
 */
package app.ui.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.SplashFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;
    public final SplashFragment fragment;

    @Override
    public final void onAdLoaded(AppOpenAd o) {
        AppOpenAd ad = (AppOpenAd) o;
        Intrinsics.checkNotNullParameter(ad, "appOpenAd");

        // The ad is only stored here, replacing any previous one, and this listener never shows
        // it. The next step casts the stored activity, so it must be a MainActivity or a
        // ClassCastException is thrown.
        fragment.appOpenAd = ad;

        ((MainActivity) activity).logLocalizedEvent("splash_app_open_loaded");

        // Both this line and the failure log use the same tag, so load outcomes can be filtered
        // together.
        Log.i("app_open_ad_log", "splash_app_open_loaded: ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "loadAdError");

        // On failure, only the skip flag is set. fragment.appOpenAd keeps whatever value it had.
        fragment.adSkipped = true;
        ((MainActivity) activity).logLocalizedEvent("splash_app_open_load_failed");

        String msg = "splash_app_open_load_failed " + adError.getMessage();
        Log.i("app_open_ad_log", msg);
    }

    public AppOpenAdLoadListener(FragmentActivity a1, SplashFragment frg) {
        activity = a1;
        fragment = frg;
    }
}

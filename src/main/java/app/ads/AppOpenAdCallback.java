/*
 * Reacts to the full-screen lifecycle of an app-open ad by updating shared flags in ChatUtils and
 * in the AppOpenManager it was built with. On dismissal it clears the stored ad, resets the
 * showing flag, records the dismissal time and requests the next ad.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.example.funsolchatgpt.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import app.chat.ChatUtils;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        ChatUtils.appOpenAd = null;
        ChatUtils.isAdShowing = false;
        // Each timestamp comes from its own Calendar call, so the two values can differ by a
        // millisecond or so.
        appOpenManager.lastShownTime = Calendar.getInstance().getTimeInMillis();
        ChatUtils.lastShownTime = Calendar.getInstance().getTimeInMillis();
        appOpenManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ChatUtils.isAdShowing = true;
    }
}

package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Part of the Google Mobile Ads stand-in (not served here): what the interstitial, rewarded and
 * app-open ads share. show() reports shown, impression and dismissed, in that order, to the callback
 * set when they run (after show() returns), and nothing appears on screen.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(adUnitId);
    }

    public void show(Activity activity) {
        showThen(null);
    }

    /** Shows, and runs reward (if any) after the impression and before the dismissal. */
    protected void showThen(Runnable reward) {
        StandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

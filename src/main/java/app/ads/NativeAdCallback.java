package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback interface for native ad events.
 * Implement this to handle loaded ads or errors from NativeAdManager.
 */
public interface NativeAdCallback {

    /**
     * Called when the native ad is successfully loaded and ready to show.
     *
     * @param ad The loaded NativeAd object (can be null, but check before use)
     */
    void onNativeAdLoaded(NativeAd ad);

    /**
     * Called when the native ad fails to load.
     *
     * @param message The error message describing why ad loading failed
     */
    void onNativeAdError(String message);

    // The screen listeners call the logger through the interface.
    static void logAdLoaded() {
        NativeAdLogger.logAdLoaded();
    }

    static void logAdFailed(String message) {
        NativeAdLogger.logAdFailed(message);
    }

    // === Logger: These logs help debug native ad failures and successes ===
    final class NativeAdLogger {
        /**
         * Both logger methods write at info level under the fixed tag "TAG", so filter on that tag
         * to find them.
         */
        public static void logAdLoaded() {
            Log.i("TAG", "onAdLoaded: Native Ad Loaded");
        }

        /**
         * String.concat throws NullPointerException if message is null, so pass a non-null
         * message.
         */
        public static void logAdFailed(String message) {
            Log.i("TAG", "onAdFailedToLoad: ".concat(message));
        }
    }

}

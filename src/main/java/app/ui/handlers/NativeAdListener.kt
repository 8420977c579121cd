/*
 * Receives the outcome of a native ad load for a MainFragment. On success it makes the container
 * visible and, after a short wait, hands the ad to NativeAdManager for display. On failure it logs
 * the error and hides the container.
 */
package app.ui.handlers

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import com.example.funsolchatgpt.ui.MainFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdListener(
    private val container: ConstraintLayout,
    private val fragment: MainFragment,
    private val adContainer: FrameLayout
) : NativeAdCallback {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        NativeAdCallback.NativeAdLogger.logAdLoaded()
        // If the fragment is no longer attached, the loaded ad is dropped after logging.
        val activity = fragment.activity ?: return
        if (ad != null) {
            // Use lifecycleScope to ensure coroutines are scoped to the fragment's lifecycle
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                container.visibility = View.VISIBLE
                // Runs in the fragment's lifecycleScope, so the wait is cancelled if that
                // lifecycle is destroyed.
                delay(200)
                NativeAdManager.showNativeAd(ad, activity, container, adContainer, 4)
            }
        }
    }

    override fun onNativeAdError(error: String?) {
        NativeAdCallback.NativeAdLogger.logAdFailed(error)
        container.visibility = View.GONE
    }
}

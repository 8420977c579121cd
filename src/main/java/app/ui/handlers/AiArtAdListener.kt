/*
 * Receives native ad load results for an AiArtFragment and shows or hides the fragment's home
 * native container. On a successful load, it makes the container visible on the main thread, waits
 * briefly, then hands the ad to NativeAdManager to render. On an error it hides the container.
 * Both paths log through NativeAdCallback's helpers.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiArtAdListener(val fragment: AiArtFragment) : NativeAdCallback {

    override fun onNativeAdLoaded(ad: NativeAd?) {
        logAdLoaded()
        // A detached fragment has no activity, so nothing is shown, although the load was already
        // logged.
        fragment.activity?.let { activity ->
            if (ad != null) {
                // This uses the fragment's lifecycleScope, so the pending show is cancelled if the
                // fragment's lifecycle is destroyed during the delay.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE
                    delay(200)
                    NativeAdManager.showNativeAd(
                        ad, activity,
                        fragment.binding.parentNativeContainerHome,
                        fragment.binding.admobContainer,
                        3
                    )
                }
            }
        }
    }

    override fun onNativeAdError(message: String) {
        logAdFailed(message)
        // The failure path only hides the container and does not retry.
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }

    private fun logAdLoaded() = NativeAdCallback.logAdLoaded()

    private fun logAdFailed(message: String) = NativeAdCallback.logAdFailed(message)
}

/*
 * Handles native ad callbacks for AskIFragment. When an ad loads, it shows the home ad container
 * on the main thread, waits briefly, then passes the ad to NativeAdManager to display with layout
 * type 3. On an error it hides that container.
 */
package app.ui.handlers

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AskIAdListener(private val fragment: AskIFragment) : NativeAdCallback {

    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        NativeAdCallback.NativeAdLogger.logAdLoaded()

        // If the fragment has no activity or the ad is null, nothing is shown; the load has still
        // been logged above.
        val activity = fragment.activity ?: return
        val ad = nativeAd ?: return

        // Uses the fragment's lifecycle scope so the work stops with that lifecycle; views must be
        // changed on Main.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE
            // The container becomes visible 200 ms before the ad is bound into it.
            delay(200)

            NativeAdManager.showNativeAd(
                nativeAd = ad,
                activity = activity,
                parentContainer = fragment.binding.parentNativeContainerHome,
                nativeContainer = fragment.binding.admobContainer,
                layType = 3
            )
        }
    }

    override fun onNativeAdError(errorTxt: String) {
        NativeAdCallback.NativeAdLogger.logAdFailed(errorTxt)
        // GONE frees the layout space, so no empty ad slot is left.
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }
}

/** NativeAdManager.showNativeAd under the argument names used above. */
private fun NativeAdManager.showNativeAd(
    nativeAd: NativeAd?,
    activity: FragmentActivity,
    parentContainer: ConstraintLayout,
    nativeContainer: FrameLayout,
    layType: Int
) = showNativeAd(nativeAd, activity, parentContainer, nativeContainer, layType)

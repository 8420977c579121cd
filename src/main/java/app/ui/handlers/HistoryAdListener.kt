/*
 * Receives native ad load results for a HistoryFragment. A loaded ad is shown in the fragment's ad
 * containers, and a failure hides the outer container. Both callbacks log through NativeAdLogger
 * first.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.funsolchatgpt.ui.HistoryFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.NativeAdCallback
import app.ads.NativeAdCallback.NativeAdLogger
import app.ads.NativeAdManager

class HistoryAdListener(val fragment: HistoryFragment) :
        NativeAdCallback {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        NativeAdLogger.logAdLoaded()
        val activity = fragment.activity
        // A null ad, or a fragment no longer attached to an activity, is ignored after logging.
        if (activity != null && ad != null) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {

                fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE
                // The container becomes visible first, and the ad is filled in 200 ms later.
                delay(200)
                NativeAdManager.showNativeAd(
                    ad,
                    activity,
                    fragment.binding.parentNativeContainerHome,
                    fragment.binding.admobContainer,
                    3
                )
            }
        }
    }

    override fun onNativeAdError(error: String?) {
        NativeAdLogger.logAdFailed(error)
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }
}

/*
 * Shows or hides the AI friend screen's native ad in response to load results. A loaded ad is
 * shown only while the fragment is attached to an activity and the ad is non-null; otherwise
 * nothing changes. A load error logs the message and collapses the container.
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

class AiFriendAdListener(private val fragment: AiFriendFragment) : NativeAdCallback {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        NativeAdCallback.NativeAdLogger.logAdLoaded()

        fragment.activity?.let { activity ->
            if (ad != null) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    with(fragment) {
                        binding.parentNativeContainerHome.visibility = View.VISIBLE
                        // Because this runs in the fragment's lifecycleScope, destroying the
                        // fragment during the 200 ms pause cancels the coroutine, and showNativeAd
                        // is then skipped.
                        delay(200)
                        NativeAdManager.showNativeAd(
                            ad,
                            activity,
                            binding.parentNativeContainerHome,
                            binding.admobContainer,
                            3
                        )
                    }
                }
            }
        }
    }

    override fun onNativeAdError(s: String) {
        NativeAdCallback.NativeAdLogger.logAdFailed(s)
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }
}

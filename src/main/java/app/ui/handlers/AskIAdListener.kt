package app.ui.handlers

import android.view.View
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

        // The fragment may be detached when the ad arrives; then nothing is shown.
        val activity = fragment.activity ?: return
        val ad = nativeAd ?: return

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The container is shown first; the ad is filled in after a 200 ms delay.
            fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE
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

    override fun onNativeAdError(errorTxt: String) {
        // On failure, the home ad container is hidden so no empty area stays.
        NativeAdCallback.NativeAdLogger.logAdFailed(errorTxt)
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }
}

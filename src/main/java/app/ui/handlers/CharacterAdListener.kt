/*
 * Reacts to native ad load results for CharacterAiFragment. A loaded ad makes the home native
 * container visible and, after a short pause, is handed to NativeAdManager for display. A load
 * error logs the message and hides the container. Both callbacks read the fragment's binding, so
 * they rely on its view existing when they fire.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.funsolchatgpt.ui.CharacterAiFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.NativeAdCallback
import app.ads.NativeAdManager

class CharacterAdListener(
    private val fragment: CharacterAiFragment
) : NativeAdCallback {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        NativeAdCallback.logAdLoaded()
        val activity = fragment.activity
        // Nothing happens when the fragment has no activity or no ad arrived, and the container
        // then keeps its current visibility.
        if (activity != null && ad != null) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE
                // The container is already visible for 200 ms before the ad is placed into it.
                delay(200L)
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

    override fun onNativeAdError(message: String) {
        NativeAdCallback.logAdFailed(message)
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }
}

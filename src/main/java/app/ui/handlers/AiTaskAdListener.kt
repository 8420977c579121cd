/*
 * Native ad callback for the AI task screen. It makes the ad container visible, waits 200 ms, then
 * has NativeAdManager fill it. A failure hides the container.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiTaskAdListener(private val fragment: AiTaskFragment) : NativeAdCallback {
    override fun onNativeAdLoaded(ad: NativeAd?) {
        NativeAdCallback.NativeAdLogger.logAdLoaded()

        // The activity is read once here and reused after the delay. A null ad or a detached
        // fragment leaves the container's visibility as it was, rather than setting it to GONE.
        fragment.activity?.let { activity ->
            if (ad != null) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    with(fragment) {
                        binding.parentNativeContainerHome.visibility = View.VISIBLE
                        // The delay suspends on the main dispatcher without blocking it. The
                        // coroutine is cancelled with the fragment's lifecycle, so a screen closed
                        // during the wait never gets the ad attached.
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

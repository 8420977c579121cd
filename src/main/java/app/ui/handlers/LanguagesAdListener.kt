/*
 * Receives native ad results for the languages screen. On load it shows the ad container, waits
 * 200 ms on the main dispatcher, and then hands the ad to NativeAdManager to render into the
 * container. On error it hides the container. Both paths log through NativeAdLogger first.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import com.example.funsolchatgpt.ui.LanguagesFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguagesAdListener(private val fragment : LanguagesFragment) : NativeAdCallback {

    override fun onNativeAdLoaded(nativeAd: NativeAd?) {


        NativeAdCallback.NativeAdLogger.logAdLoaded()

        // Returns early if the fragment is no longer attached, because showNativeAd needs the
        // activity.
        val activity = fragment.activity ?: return

        if (nativeAd == null)
            return

        // lifecycleScope ties this work to the fragment, so it is cancelled if the fragment is
        // destroyed during the delay.
        fragment.lifecycleScope.launch(Dispatchers.Main) {

            // Make container visible
            fragment.binding.parentNativeContainerHome.visibility = View.VISIBLE

            delay(200)

            val adToShow = NativeAdManager.nativeAd

            NativeAdManager.showNativeAd(
                nativeAd,
                activity,
                fragment.binding.parentNativeContainerHome,
                fragment.binding.admobContainer,
                3
            )
        }
        
    }

    override fun onNativeAdError(adError: String) {
        NativeAdCallback.NativeAdLogger.logAdFailed(adError)
        fragment.binding.parentNativeContainerHome.visibility = View.GONE
    }

}

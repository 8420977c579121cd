package callbacks

import com.example.funsolchatgpt.ui.onBoarding.OnBoarding1
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A shrinker-merged native-ad listener: id picks the screen that keeps the loaded ad. The app
 * builds only id 3, the onboarding ad, kept in OnBoarding1.nativeAd for the onboarding screens.
 */
class NativeAdCallback(private val id: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (id) {
            3 -> OnBoarding1.nativeAd = nativeAd
        }
    }
}

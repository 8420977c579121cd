package ads

import app.ads.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad listener in the short form the home screen writes: loaded or failed, with no
 * arguments. It is a NativeAdCallback, so NativeAdManager.listener takes it like the others.
 */
interface AdLoadListener : NativeAdCallback {

    fun onAdLoaded()

    fun onAdFailed()

    override fun onNativeAdLoaded(ad: NativeAd?) = onAdLoaded()

    override fun onNativeAdError(message: String?) = onAdFailed()
}

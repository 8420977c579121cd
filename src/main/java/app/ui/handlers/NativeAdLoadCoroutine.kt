/*
 * Waits one second, then builds an ad loader for a native ad with the AdChoices badge in the
 * top-right corner and requests a single ad using a default request.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import app.chat.ChatUtils
import com.example.funsolchatgpt.ui.MainFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay

suspend fun FragmentActivity.loadNativeAd(mainFragment: MainFragment) {
    // Nothing else runs before this delay, so cancelling the coroutine within the first second
    // means no request is made.
    delay(1_000)

    // The ad unit comes from ChatUtils.exitNativeId. Loaded native ads go to PermissionResultCallback
    // for mainFragment.
    val adLoader: AdLoader = AdLoader.Builder(this, ChatUtils.exitNativeId)
        .forNativeAd(
            PermissionResultCallback(mainFragment)
        )
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Load failures are ignored.
            }
        })
        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
        )
        .build()
    AdRequest.Builder().build()
        .let { adLoader.loadAd(it) }

}

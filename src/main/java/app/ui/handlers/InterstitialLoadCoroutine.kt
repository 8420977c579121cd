/*
 * After 300 ms, starts loading the normal interstitial ad for non-premium users, with
 * InterstitialAdLoader receiving the result.
 */
package app.ui.handlers

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.InterstitialAdLoader
import app.ads.InterstitialHelper
import network.NetworkChecker
import com.aski.chatgpt.ai.chatbotx.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay

suspend fun FragmentActivity.loadInterstitial() {
    delay(300)
    val adID = getString(R.string.normal_interstitial)

    if (!NetworkChecker(this).isPremium()
    ) {
        // The shared null check and isLoading flag stop a second call from starting a duplicate
        // load while an ad is cached or pending.
        if (InterstitialHelper.interstitialAd == null && !InterstitialHelper.isLoading) {
            InterstitialHelper.isLoading = true
            Log.i("InterstitialADTag", "Ad load called.")
            InterstitialAd.load(
                this,
                adID,
                AdRequest.Builder().build(),
                InterstitialAdLoader()
            )
        }
    }

}

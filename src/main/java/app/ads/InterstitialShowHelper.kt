/*
 * Shows the shared interstitialAd when one is set, a Wi-Fi, cellular or ethernet transport is
 * present and ChatUtils.adShown is false. There is no loading dialog or time gate. isRewarded is
 * set true before the ad is shown, and outcomes go to a RewardedInterstitialCallback that wraps
 * onComplete.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import app.chat.ChatUtils
import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialShowHelper {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmStatic
    fun showInterstitial(activity: FragmentActivity, onComplete: () -> Unit) {
        if (interstitialAd != null) {
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            // Wi-Fi, cellular or ethernet connection available
            val network = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            // When any check fails, nothing is shown and onComplete is not invoked here.
            if (network && !ChatUtils.adShown) {
                ChatUtils.isRewarded = true
                interstitialAd?.show(activity)
                interstitialAd?.fullScreenContentCallback = RewardedInterstitialCallback(onComplete)
            }

        }
    }
}

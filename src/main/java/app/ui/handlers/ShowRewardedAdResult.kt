/*
 * Handles the outcome of a rewarded ad request for ArtResultFragment as a (Boolean) -> Unit
 * callback. It first closes the shared progress dialog. On true it shows
 * RewardedAdState.rewardedAd if an active network has Wi-Fi, cellular or Ethernet transport; on
 * false it shows a toast. ArtWatermarkToggle and a shared BooleanRef go to RewardedAdCallback, so
 * the reward flag set during show can be read when the ad's full-screen content ends.
 */
package app.ui.handlers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlin.jvm.internal.Ref
import dialogs.ProgressDialogHolder
import app.ads.RewardedAdCallback
import app.ads.RewardedAdState
import app.chat.ChatUtils

class ShowRewardedAdResult(private val activity: FragmentActivity,private val fragment: ArtResultFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        try {
            // The dialog is dismissed only while the activity is alive; an
            // IllegalArgumentException is printed and handling continues.
            if (!activity.isFinishing && !activity.isDestroyed) {
                ProgressDialogHolder.progressDialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        if (p1) {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name. With no active network or
            // no capabilities, isConnected ends up false.
            val conActivity = activity.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = conActivity.activeNetwork
            val capabilities = activeNetwork?.let { conActivity.getNetworkCapabilities(it) }
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
            val onWatermarkChecked = ArtWatermarkToggle(fragment)
            val isRewardedAdCompleted = Ref.BooleanRef()
            // When offline or with no loaded ad, nothing more happens.
            if(isConnected && RewardedAdState.rewardedAd != null) {
                // When ChatUtils.adShown is true the ad is not shown, yet its callback is still
                // replaced below.
                if(!ChatUtils.adShown) {
                    RewardedAdState.rewardedAd?.show(activity) {
                        // The flag is set from the reward listener, so it becomes true only once
                        // the user earns the reward.
                        isRewardedAdCompleted.element = true
                    }
                }
                RewardedAdState.rewardedAd?.fullScreenContentCallback = RewardedAdCallback(isRewardedAdCompleted, onWatermarkChecked)
            }
        } else {
            val str = activity.getString(R.string.unable_to_show_ad_please_try_again)
            // No toast is shown if the fragment has no activity.
            fragment.activity?.let {
                Toast.makeText(it, str, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/*
 * Decides whether to show a preloaded interstitial ad and, in most paths, hands control back to
 * the caller through callBack. showInterstitial first requires isPremium() to be false and a
 * Wi-Fi, cellular or ethernet transport. It then checks the shared flags and timestamps in
 * ChatUtils plus its own lastShownTime. With a ready ad it shows a loading dialog, waits 600 ms,
 * re-checks the flags on the main thread and shows the ad; the dismissal callback reloads the ad
 * and stamps both timestamps. With no ad it starts one load through InterstitialAdLoader, guarded
 * by isLoading, and lets the caller continue at once.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkChecker
import dialogs.ProgressDialogHolder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object InterstitialHelper {
    /**
     * Epoch milliseconds of the last dismissal through this helper; while it is 0, secondsSince
     * returns a very large value, so the first call passes this time gate.
     */
    @JvmField
    var lastShownTime: Long = 0
    /**
     * A non-null value selects the show path; onAdImpression sets it back to null so a shown ad is
     * not shown twice.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Set true before each load request so repeated calls do not start a second request while one
     * is pending.
     */
    @JvmField
    var isLoading = false

    @JvmStatic
    fun showInterstitial(activity: FragmentActivity, adId: String, callBack: () -> Unit) {
        // Only checks the connection when the checker returns false; needs Wi-Fi, cellular or ethernet
        val network = !NetworkChecker(activity).isPremium() && run {
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
        // Example: maxLength 30, last dismissal here 45 s ago, ChatUtils.lastShownTime 8 s ago; 45
        // > 30 passes but 8 > 10 fails, so the else branch runs and callBack is invoked
        // immediately.
        if (network && !ChatUtils.isAdShowing && secondsSince(lastShownTime) > ChatUtils.maxLength&&secondsSince(ChatUtils.lastShownTime)>10) {
            // The dialog opens before the ad check, so both branches below must dismiss it.
            ProgressDialogHolder.show(activity, activity.getString(R.string.loadingAd))
            Log.i("InterstitialADTag", "Ad Show")
            if (interstitialAd != null) {
                // Waits 600 ms off the main thread, then switches to Main, because the dialog and
                // the ad are UI work.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(600L)
                    withContext(Dispatchers.Main) {
                            // Re-checks both flags because another ad may have come on screen
                            // during the delay.
                            if (!ChatUtils.isAdShowing && !ChatUtils.adShown) {
                                try {
                                    // Dismisses only while the activity is alive; an
                                    // IllegalArgumentException from dismissing is printed and does
                                    // not stop the flow.
                                    if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                                // Stays true while this ad is up; both the dismiss and the fail
                                // callbacks reset it to false.
                                ChatUtils.isRewarded = true
                                interstitialAd?.show(activity)
                                interstitialAd?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {

                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            Log.i(
                                                "InterstitialADTag",
                                                "onAdDismissedFullScreenContent: Normal"
                                            )
                                            ChatUtils.isRewarded = false
                                            try {
                                                if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                                            } catch (e: IllegalArgumentException) {
                                                e.printStackTrace()
                                            }

                                            // The caller resumes before the reload starts, so it
                                            // does not wait on the network.
                                            callBack.invoke()
                                            // Reloads only when the impression has already cleared
                                            // the ad and no load is pending.
                                            if (!NetworkChecker(activity).isPremium() && interstitialAd == null && !isLoading) {
                                                isLoading = true
                                                Log.i("InterstitialADTag", "Ad load called.")
                                                InterstitialAd.load(
                                                    activity,
                                                    adId,
                                                    AdRequest.Builder().build(),
                                                    InterstitialAdLoader()
                                                )
                                            }
                                            // Both timestamps count from dismissal, so the
                                            // maxLength gate and the 10-second gate both start
                                            // here.
                                            lastShownTime = Calendar.getInstance().timeInMillis
                                            ChatUtils.lastShownTime =
                                                Calendar.getInstance().timeInMillis

                                        }

                                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                            super.onAdFailedToShowFullScreenContent(p0)
                                            Log.i(
                                                "InterstitialADTag",
                                                "onAdFailedToShowFullScreenContent: Normal " + p0.message
                                            )
                                            ChatUtils.isRewarded = false
                                            try {
                                                if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                                            } catch (e: IllegalArgumentException) {
                                                e.printStackTrace()
                                            }
                                            // On failure the caller continues, but neither
                                            // timestamp changes and no reload starts, so the next
                                            // call can try the same ad again.
                                            callBack.invoke()
                                        }

                                        override fun onAdImpression() {
                                            super.onAdImpression()
                                            Log.i("InterstitialADTag", "onAdImpression: Normal")
                                            // Clearing the ad here sends later calls to the load
                                            // branch until a new ad is set.
                                            interstitialAd = null
                                            try {
                                                if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                                            } catch (e: IllegalArgumentException) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }
                            }
                            // Another ad came on screen during the delay: this one is not shown
                            // and the caller goes on at once.
                            else callBack.invoke()
                            // Runs after either inner branch, closing the loading dialog if the ad
                            // was skipped or is already up.
                            try {
                                if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }


                    }


                }

            } else {
                // Load branch: at most one request at a time, and none when isPremium() returns
                // true.
                if (!isLoading && !NetworkChecker(activity).isPremium() && interstitialAd == null && !isLoading) {
                    isLoading = true

                    Log.i("InterstitialADTag", "Ad load called.")
                    InterstitialAd.load(
                        activity,
                        adId,
                        AdRequest.Builder().build(),
                        InterstitialAdLoader()
                    )
                }
                try {
                    if (!activity.isFinishing && !activity.isDestroyed) ProgressDialogHolder.progressDialog?.dismiss()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                // No ad is ready, so the caller goes on without one.
                callBack.invoke()
            }
        } else {
            // The gates failed; logs the seconds since this helper's last dismissal and lets the
            // caller continue.
            Log.i("InterstitialADTag", "time difference " + secondsSince(lastShownTime))
            callBack.invoke()
        }
    }

    /**
     * Truncates to whole seconds: 12,500 ms ago gives 12, and a time in the future gives a
     * negative value.
     */
    fun secondsSince(time: Long): Int {
        val ms = Calendar.getInstance().timeInMillis - time
        return TimeUnit.MILLISECONDS.toSeconds(ms).toInt()
    }
}

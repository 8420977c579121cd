/*
 * Reacts to the splash app-open ad's full-screen events. Showing the ad, or failing to show it,
 * moves the splash fragment on to its next screen. Dismissal clears the stored ad and the showing
 * flag.
 */
package app.ui.handlers

import android.app.Activity
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.SplashFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.chat.ChatUtils
import java.util.Calendar

class SplashAdCallback(private val activity: Activity, private val fragment: SplashFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        (activity as MainActivity).logLocalizedEvent("splash_app_open_dismiss")
        fragment.appOpenAd = null
        ChatUtils.isAdShowing = false
        // Records the dismissal time in epoch milliseconds.
        ChatUtils.lastShownTime = Calendar.getInstance().timeInMillis
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        fragment.openNextScreen()
    }

    override fun onAdShowedFullScreenContent() {
        // The app navigates as soon as the ad appears, so the next screen is already in place
        // behind it.
        fragment.openNextScreen()
        ChatUtils.isAdShowing = true
    }
}

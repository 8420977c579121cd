/*
 * Starts the splash screen's app-open ad request, or marks the ad skipped when the user is premium
 * or has no usable network. When skipping, it posts the fragment's progress runnable at once so
 * that loop moves the splash on. Otherwise it preloads a native ad, logs the call, and passes an
 * AppOpenAdLoadListener built from the activity and fragment to AppOpenAd.load, which reports the
 * result later. The fragment's lateinit handler and runnable must already be set.
 */
package com.example.funsolchatgpt.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ui.handlers.AppOpenAdLoadListener
import network.NetworkChecker
import app.ads.NativeAdManager

@SuppressLint("NewApi")
fun loadAppOpenAd(activity: FragmentActivity, fragment: SplashFragment) {
    val skipAds = NetworkChecker(activity).isPremium()

    // Both skip causes are handled the same way: the flag is set and the runnable is posted after
    // 1 ms.
    if (skipAds || !checkNetwork(activity)) {
        fragment.adSkipped = true
        fragment.handler.postDelayed(fragment.runnable, 1)
        return
    }

    NativeAdManager.loadNativeAd(activity, ChatUtils.aiArtNativeId, "ai_art_home")

    (activity as MainActivity).logLocalizedEvent("splash_app_open_load_call")
    Log.i("app_open_ad_log", "splash fetchAd: Loading AppOpen Ad")
    val callback = AppOpenAdLoadListener(activity, fragment)

    try {
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            activity,
            activity.getString(R.string.app_open),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            callback
        )
    } catch (e: Exception) {
        // A load that throws only sets the flag, leaving the already-posted progress runnable to
        // notice it.
        fragment.adSkipped = true
    }
}

// True when the active network has a Wi-Fi, cellular or Ethernet transport
private fun checkNetwork(activity: FragmentActivity): Boolean {
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network counts as offline, so the caller skips the ad.
    val activeNetwork = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(activeNetwork)
    val hasNetwork = capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            )
    return hasNetwork
}

/*
 * Logs an event, waits 150 ms, then shows the splash fragment's app-open ad if one is loaded; a
 * receiver that is not MainActivity makes the cast throw.
 */
package app.ui.handlers

import android.app.Activity
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.SplashFragment
import kotlinx.coroutines.delay

suspend fun Activity.showAppOpenAd(appOpenFragment: SplashFragment) {
    (this as MainActivity).logLocalizedEvent("splash_app_open_show")
    delay(150)
    appOpenFragment.appOpenAd?.show(this)
}

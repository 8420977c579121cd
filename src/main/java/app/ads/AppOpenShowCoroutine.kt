package app.ads

import app.chat.ChatUtils
import com.example.funsolchatgpt.ads.AppOpenManager
import kotlinx.coroutines.delay

suspend fun AppOpenManager.showAppOpenAd(){
    // After a 150 ms pause, nothing is shown if there is no current activity or no cached ad.
    delay(150)
    currentActivity?.let {
        ChatUtils.appOpenAd?.show(it)
    }
}

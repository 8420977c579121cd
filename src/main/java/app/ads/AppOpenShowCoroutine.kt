package app.ads

import app.chat.ChatUtils
import com.example.funsolchatgpt.ads.AppOpenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun AppOpenManager.showAppOpenAd(){
    // After a 150 ms pause, nothing is shown if there is no current activity or no cached ad.
    delay(150)
    currentActivity?.let {
        ChatUtils.appOpenAd?.show(it)
    }
}

/**
 * The show step as AppOpenManager starts it from Java: a coroutine block that runs
 * showAppOpenAd on [manager]. The second constructor argument is the continuation slot the call
 * passes as null; it is not used.
 */
class AppOpenShowCoroutine(
    private val manager: AppOpenManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.showAppOpenAd()
}

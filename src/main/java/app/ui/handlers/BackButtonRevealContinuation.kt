/*
 * Waits 2.3 seconds, then shows one of two back buttons picked at random, and wraps this as a
 * suspend lambda that Java code can launch.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumGamma
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun PremiumGamma.revealBackButton() {
    delay(2300)
    // (0..1).random() gives 0 or 1, so each run shows exactly one of ivBack or ivBack2.
    when ((0..1).random()) {
        0 -> binding.ivBack.visibility = View.VISIBLE
        1 -> binding.ivBack2.visibility = View.VISIBLE
    }
}

/**
 * revealBackButton as the coroutine body PremiumGamma launches from Java.
 */
class BackButtonRevealContinuation(private val fragment: PremiumGamma, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.revealBackButton()
}

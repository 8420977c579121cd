/*
 * Makes PremiumAlpha's back button visible 2.3 seconds after the coroutine starts. The work runs
 * either by calling the extension directly or through the wrapper class, which can be passed as a
 * launch block.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumAlpha
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PremiumAlpha.revealBackButton() {
    delay(2300)
    binding.ivBack.visibility = View.VISIBLE
}

/**
 * revealBackButton as the coroutine body PremiumAlpha launches from Java.
 */
class BackButtonRevealCoroutine(private val fragment: PremiumAlpha, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.revealBackButton()
}

/*
 * Plays the pulse animation on two views one after the other, 500 ms apart, so they look
 * staggered. InspirationPulseTask wraps this as a coroutine body and ignores its scope and
 * continuation.
 */
package app.ui.handlers

import android.view.animation.AnimationUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun pulseInspiration(fragment: ArtResultFragment) {
    fragment.binding.firstPulseView.startAnimation(AnimationUtils.loadAnimation(fragment.activity, R.anim.focus_generate_pulse))
    // If the coroutine is cancelled during this pause, only the first view pulses.
    delay(500)
    fragment.binding.secondPulseView.startAnimation(AnimationUtils.loadAnimation(fragment.activity, R.anim.focus_generate_pulse))
}

/**
 * pulseInspiration as the coroutine body ArtResultTextHandler launches.
 */
class InspirationPulseTask(private val fragment: ArtResultFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = pulseInspiration(fragment)
}

/*
 * Plays a pulse animation on the prompt field, then 700 ms later pulses one generate button,
 * walking the eye through the generate flow.
 */
package app.ui.handlers

import android.view.animation.AnimationUtils
import com.aski.chatgpt.ai.chatbotx.R
import kotlinx.coroutines.delay

/**
 * startAnimation touches views, so the calling coroutine must run on the main thread.
 */
suspend fun AiArtFragment.aiArtAnimateViews() {
    binding.promptEt.startAnimation(
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.focus_generate_pulse
        )
    )
    delay(700)
    // Subscribers get generateBtn pulsed and others get generateImgBtn, and only one of the two
    // ever animates.
    if (isSubscribed) {
        binding.generateBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.focus_generate_pulse
            )
        )
    } else
        binding.generateImgBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.focus_generate_pulse
            )
        )

}

/** aiArtAnimateViews in the call form AiArtFragment.applyPrompt uses. */
suspend fun AiArtAnimateViews(fragment: AiArtFragment) = fragment.aiArtAnimateViews()

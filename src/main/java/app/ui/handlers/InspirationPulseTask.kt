package app.ui.handlers

import android.view.animation.AnimationUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlinx.coroutines.delay

suspend fun pulseInspiration(fragment: ArtResultFragment) {
    fragment.binding.firstPulseView.startAnimation(AnimationUtils.loadAnimation(fragment.activity, R.anim.focus_generate_pulse))
    // The second pulse starts 500 ms after the first, so the two views animate out of step.
    delay(500)
    fragment.binding.secondPulseView.startAnimation(AnimationUtils.loadAnimation(fragment.activity, R.anim.focus_generate_pulse))
}

package app.ui.handlers

import android.view.animation.AnimationUtils
import com.aski.chatgpt.ai.chatbotx.R
import kotlinx.coroutines.delay

suspend fun AiArtFragment.aiArtAnimateViews() {
    binding.searchInput.startAnimation(
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.focus_generate_pulse
        )
    )
    // The second pulse starts 700 ms after the search input's, so the two highlights run one after
    // the other.
    delay(700)
    // Subscribers get the pulse on dateText, everyone else on the toolbar.
    if (isSubscribed) {
        binding.dateText.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.focus_generate_pulse
            )
        )
    } else
        binding.toolbar.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.focus_generate_pulse
            )
        )

}

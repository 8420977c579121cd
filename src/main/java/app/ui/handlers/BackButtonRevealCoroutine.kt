package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumAlpha
import kotlinx.coroutines.delay

suspend fun PremiumAlpha.revealBackButton() {
    // The back button stays hidden for 2.3 seconds.
    delay(2300)
    binding.ivBack.visibility = View.VISIBLE
}

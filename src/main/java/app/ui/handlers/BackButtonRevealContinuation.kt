package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumGamma
import kotlinx.coroutines.delay

internal suspend fun PremiumGamma.revealBackButton() {
    // After 2.3 s, one of the two back buttons is shown, with even odds.
    delay(2300)
    when ((0..1).random()) {
        0 -> binding.ivBack.visibility = View.VISIBLE
        1 -> binding.ivBack2.visibility = View.VISIBLE
    }
}

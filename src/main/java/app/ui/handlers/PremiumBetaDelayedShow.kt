package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumBeta
import kotlinx.coroutines.delay

suspend fun PremiumBeta.premiumBetaDelayedShow() {
    // ivBack2 appears 2.3 s after this call starts; nothing here hides it again.
    delay(2300)
    binding.apply {
        ivBack2.visibility = View.VISIBLE
    }
}

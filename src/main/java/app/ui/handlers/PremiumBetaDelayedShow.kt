package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumBeta
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PremiumBeta.premiumBetaDelayedShow() {
    // ivBack2 appears 2.3 s after this call starts; nothing here hides it again.
    delay(2300)
    binding.apply {
        ivBack2.visibility = View.VISIBLE
    }
}

/**
 * premiumBetaDelayedShow as PremiumBeta starts it from Java: a launch block; the second constructor
 * argument is the continuation slot the call passes as null.
 */
class PremiumBetaDelayedShow(
    private val beta: PremiumBeta,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = beta.premiumBetaDelayedShow()
}

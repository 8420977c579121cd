/*
 * Reveals the PremiumFragment's back button 2300 ms after the task starts. If the coroutine is
 * cancelled during the delay, the button keeps its current visibility.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PremiumBackButtonTask(
    private val fragment: PremiumFragment
) : suspend (CoroutineScope) -> Unit {
    // PremiumFragment starts it as a launch block: (fragment, null continuation slot).
    constructor(fragment: PremiumFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * Lets the task serve as a coroutine block; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(2300)
        fragment.binding.ivBack.visibility = View.VISIBLE

    }
}

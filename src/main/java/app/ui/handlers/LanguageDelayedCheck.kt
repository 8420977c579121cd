/*
 * Suspending block that waits 200 ms and then ticks the checkbox in LanguagesFragment's binding.
 * The extra constructor ignores its continuation argument.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.LanguagesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LanguageDelayedCheck(
    private val fragment: LanguagesFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: LanguagesFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        delay(200L)
        // A change listener on the checkbox is notified only if it was unchecked before.
        fragment.binding.checkbox.isChecked = true
    }
}

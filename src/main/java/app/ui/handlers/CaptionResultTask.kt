/*
 * Runs a suspending block that waits 50 ms and then asks the given AddCaption to send its prompt.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.AddCaption
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CaptionResultTask(
    private val caption: AddCaption
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this builds the same task as the primary
     * constructor.
     */
    constructor(caption: AddCaption, continuation: Continuation<*>?) : this(caption)

    override suspend fun invoke(p1: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        delay(50L)
        caption.sendPrompt()
    }
}

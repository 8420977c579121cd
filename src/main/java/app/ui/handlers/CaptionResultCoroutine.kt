/*
 * Waits 50 ms and then calls sendPrompt on the given AddCaption. AddCaptionCoroutine wraps this as
 * a suspend (CoroutineScope) -> Unit so it can be passed straight to a coroutine launcher.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.AddCaption
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CaptionResultCoroutine(private val caption : AddCaption) {

    suspend fun run() {

        delay(50)

        caption.sendPrompt()

    }
}

/**
 * CaptionResultCoroutine as the coroutine body AddCaptionLaunchAction launches.
 */
class AddCaptionCoroutine(private val caption: AddCaption, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = CaptionResultCoroutine(caption).run()
}

package app.ui.handlers

import com.example.funsolchatgpt.ui.AddCaption
import kotlinx.coroutines.delay

class CaptionResultTask(
    private val caption: AddCaption
) {
    suspend fun invokeSuspend() {
        // Sends the prompt after a 50 ms pause, not immediately.
        delay(50L)
        caption.sendPrompt()
    }
}

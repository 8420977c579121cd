package app.ui.handlers

import com.example.funsolchatgpt.ui.AddCaption
import kotlinx.coroutines.delay

class CaptionResultCoroutine(private val caption : AddCaption) {

    suspend fun run() {

        // A fixed 50 ms pause always comes before the prompt is sent.
        delay(50)

        caption.sendPrompt()

    }
}

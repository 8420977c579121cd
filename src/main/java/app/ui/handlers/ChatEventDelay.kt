/*
 * After 200 ms, moves the chat input's cursor to the end of its text, posted to the view so it
 * runs on the view's UI thread.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay

class ChatEventDelay(private val fragment : ChatFragment) {

    suspend fun run()

    {

        delay(200)

        with(fragment.binding.etChat) {
            post { setSelection(text.length) }
        }

    }
}

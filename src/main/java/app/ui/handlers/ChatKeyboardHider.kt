/*
 * Suspending block for ChatFragment that drops focus from the chat input, hides the soft keyboard,
 * waits 50 ms and then runs the fragment's back-press callback as if Back had been pressed.
 */
package app.ui.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatKeyboardHider(
    private val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: ChatFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        fragment.binding.etChat.apply {
            // Any exception while clearing focus or hiding the keyboard is swallowed, so the
            // back-press step below still runs.
            try {
                this.clearFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(windowToken, 0)
            } catch (_: Exception) {
            }
        }
        delay(50L)
        fragment.onBackPressedCallback.handleOnBackPressed()
    }
}

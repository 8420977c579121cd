package app.ui.handlers

import android.view.View
import model.ChatMessage
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay

/**
 * Coroutine that shows the first user message after a short delay.
 */
class InitiateChatCoroutine(private val fragment : ChatFragment, private val prompt: String) {


    suspend fun run() {

        // The flag is raised before the 650 ms wait, not when the message appears.
        fragment.isRetrying = true

        // Add the user message to the chat adapter
        delay(650)

        fragment.chatAdapter.addItem(
            ChatMessage(
                prompt, "stop",
                isUser = false, isTyping = false
            )
        )

        // The list holds at least the message just added, so this index is never below 0.
        fragment.binding.recyclerChat
            .scrollToPosition(fragment.chatAdapter.dataList.size - 1)

        fragment.binding.ivMore.visibility = View.VISIBLE


    }
}

/**
 * The same, as the plain suspend call CharacterChatCoroutine makes.
 */
suspend fun initiateChatCoroutine(fragment: ChatFragment, prompt: String) =
    InitiateChatCoroutine(fragment, prompt).run()

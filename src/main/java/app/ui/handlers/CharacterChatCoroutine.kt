package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.ChatFragment
import model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the chat for name. It resumes the first saved history with that name, or starts a new chat
 * with a greeting.
 */
suspend fun characterChatCoroutine(fragment: ChatFragment, name: String) {
    val history = fragment.dbViewModel.repository.getHistoriesByCharacter(name)
    // Resume the existing chat for this character, if any.
    if (history.isNotEmpty()) {
        val entry = history.first() // Take the first entry from the list

        // Binds this screen to the existing history's id.
        fragment.chatId = entry.historyId
        val list =  fragment.dbViewModel.getHistory(entry.historyId).historyChats.map { history ->
            ChatMessage(history.message, history.userId, history.isSender, false)
        }
        withContext(Dispatchers.Main) {
            fragment.chatAdapter.submitList(list)

            // The history row is marked as made and the more menu shown only when the restored
            // history has messages.
            if (list.isNotEmpty()) {
                fragment.isSendEnabled = false
                fragment.binding.ivMore.visibility = View.VISIBLE
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            val etChat = fragment.binding.etChat
            etChat.post { etChat.requestFocus() }
            // The greeting embeds name. Santa chats get a Christmas greeting instead.
            val message = if (fragment.isSantaChat) {
                 "Hello there, Its $name here. Merry Christmas, hope you are well, lets discuss about some awesome christmas gifts and preparations."
            } else {
                 "Hi, i am $name, Let's chat! Ask me anything and I will answer as $name to you."
            }
           // The greeting runs in a separate coroutine on mainScope, so this function returns
           // without waiting for it.
           fragment.mainScope.launch {
                initiateChatCoroutine(fragment, message)
            }
        }
    }
}

/**
 * characterChatCoroutine as the launch block ChatFragment passes.
 */
class CharacterChatCoroutine(private val fragment: ChatFragment, private val name: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = characterChatCoroutine(fragment, name)
}

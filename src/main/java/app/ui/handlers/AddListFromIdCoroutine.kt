/*
 * Loads a saved chat history by name, turns its rows into ChatMessage items, then switches to the
 * main thread to fill ChatFragment's adapter, toolbar and avatar. The top-level suspend function
 * does the work. AddListFromIdCoroutine wraps it as a suspend (CoroutineScope) -> Unit so it can
 * be passed as a launch block. The database read finishes before the Main switch, and the UI step
 * uses only what it captured: the message list, friend and character.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.ChatFragment
import model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View
import app.chat.ChatUtils
import kotlinx.coroutines.CoroutineScope

suspend fun addListFromIdCoroutine(fragment: ChatFragment, name: String) {
    // The read runs in the caller's coroutine context, because nothing before withContext changes
    // dispatcher.
    val historyWithChats = fragment.dbViewModel.getHistory(name)
    val persona = historyWithChats.histories.friend
    val character = historyWithChats.histories.character
    // Each history row becomes one ChatMessage with the fourth argument false, in the order of
    // historyChats.
    val chatMessages = historyWithChats.historyChats.map { history ->
        ChatMessage(history.message, history.userId, history.isSender, false)
    }
    withContext(Dispatchers.Main) {
        if (chatMessages.isNotEmpty()) {
            // Send is disabled only when at least one message was restored; an empty history
            // leaves the adapter and the more button untouched.
            fragment.isSendEnabled = false
            fragment.chatAdapter.submitList(chatMessages)
            fragment.binding.ivMore.visibility = View.VISIBLE
        }
        // A non-empty character column marks a character chat and wins over the friend. The persona
        // branch runs only when character is empty and persona is non-null.
        if (character != "") {
            fragment.hasCharacter = true
            fragment.characterName = character
            fragment.chatAdapter.avatarResId = ChatUtils.personDrawable(character)
            fragment.binding.toolbarTv.text = character
        } else if (persona != null) {
            // isRetrying is set only on the friend path, never for a character chat.
            fragment.isRetrying = true
            fragment.hasFriend = true
            fragment.characterName = persona
            fragment.chatAdapter.avatarResId = ChatUtils.friendDrawable(persona)
            fragment.binding.toolbarTv.text = persona
            fragment.binding.onlineTv.visibility = View.VISIBLE
        }
    }
}

/**
 * addListFromIdCoroutine as the launch block ChatFragment passes.
 */
class AddListFromIdCoroutine(private val fragment: ChatFragment, private val name: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored; only the fragment and name given at construction are
     * used.
     */
    override suspend fun invoke(p1: CoroutineScope) = addListFromIdCoroutine(fragment, name)
}

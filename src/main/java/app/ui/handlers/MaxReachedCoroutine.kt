/*
 * Serves as the coroutine body for when the chat limit is reached. It marks the fragment as loaded
 * and not retrying, refreshes the last existing row, and appends the user's message. After 100 ms
 * it appends a non-user row carrying the max-limit warning with isTyping set, then scrolls to it.
 */
package app.ui.handlers

import model.ChatMessage
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MaxReachedCoroutine(private val fragment : ChatFragment, private val message : String) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ChatFragment, message: String, continuation: Continuation<*>?) : this(fragment, message)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {

        fragment.isInitialLoaded = true
        fragment.isRetrying = false

        val adapter = fragment.chatAdapter

        // Guards the empty list, where size - 1 would be -1.
        if (adapter.dataList.size > 0)
            adapter.notifyItemChanged(adapter.dataList.size - 1)

        // The user's message goes in with an empty second field, whereas the warning row below
        // uses "stop".
        adapter.addItem(
            ChatMessage(
                message, "",
                isUser = true, isTyping = false
            )
        )

        delay(100)

        fragment.chatAdapter.addItem(
            ChatMessage(
                fragment.getString(R.string.max_limit_warning),
                "stop",
                isUser = false,
                isTyping = true
            )
        )

        // Scrolls to the newest row: with 4 rows this is position 3.
        fragment.binding.recyclerChat.scrollToPosition(fragment.chatAdapter.dataList.size - 1)

    }
}

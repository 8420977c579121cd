/*
 * Adds the user's message to the chat list and plays the sent sound. It then appends a placeholder
 * bot message and scrolls to it, with short delays between the steps. isChatStarted stays true
 * throughout.
 */
package app.ui.handlers

import android.net.Uri
import model.ChatMessage
import utils.UriUtils
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun ChatFragment.submitSenderItem(text: String) {

    // Failures are swallowed; the result is not used.
    runCatching {
        isChatStarted = true
        isInitialLoaded = false
        binding.etChat.text.clear()

        val sentItem = ChatMessage(text, "", true, false)

        // On an empty list this is -1; the guard below refreshes the previous last row only when
        // one exists.
        val lastPosition = chatAdapter.dataList.size - 1

        if (chatAdapter.dataList.size > 0) {
            chatAdapter.notifyItemChanged(lastPosition)
        }

        UriUtils.playSound(
            requireContext(),
            Uri.parse("android.resource://" + context?.packageName + "/raw/sent")
        )

        chatAdapter.addItem(sentItem)
        binding.recyclerChat.scrollToPosition(chatAdapter.dataList.size - 1)
        delay(100)

        val chatData = chatAdapter.dataList
        // Placeholder for AI Text
        val aiItem = ChatMessage("-1", "-1", false, false)
        // This item is added to the list directly, not through addItem, so the adapter learns of
        // it only from the notify call below.
        chatData.add(aiItem)

        //put Item on recycler
        chatAdapter.notifyItemInserted(chatData.size - 1)
        chatAdapter.chatFragment.binding.recyclerChat.scrollToPosition(chatData.size - 1)

        delay(200)
        // If an exception is thrown earlier, this reset is skipped and isChatStarted stays true.
        isChatStarted = false
    }

}

/** submitSenderItem as ChatFragment.sendMessage starts it: a launch block on (fragment, text). */
class SubmitSenderCoroutine(
    private val fragment: ChatFragment,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.submitSenderItem(text)
}

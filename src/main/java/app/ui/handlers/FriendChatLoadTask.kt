/*
 * Fills a ChatFragment's chat list for one named friend. If the repository already holds histories
 * for that friend, the first one's messages are reloaded and shown. Otherwise a welcome message
 * chosen by friend name is shown with a sound, and FriendInitiateChatRoutine is started on the
 * fragment's ioScope with that message. All view updates run inside withContext(Dispatchers.Main).
 */
package app.ui.handlers

import android.net.Uri
import android.view.View
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import utils.UriUtils

class FriendChatLoadTask(
    private val fragment: ChatFragment,
    private val friendName: String
)  {
    suspend fun run() {

        val chats = fragment.dbViewModel.repository.getHistoriesByFriend(friendName)
        if (chats.isNotEmpty()) {
            // Only the first matching history is used; its id becomes the fragment's current
            // chatId and is passed to getHistory next.
            fragment.chatId = chats.first().historyId
            val chatHistory = fragment.dbViewModel.getHistory(chats.first().historyId).historyChats
            // Each stored chat becomes a ChatMessage that is never marked as typing.
            val datalist = chatHistory.map {
                ChatMessage(it.message, it.userId, it.isSender,isTyping = false)
            }
            withContext(Dispatchers.Main) {
                fragment.chatAdapter.submitList(datalist)

                // An empty stored history still replaces the list but leaves ivMore and
                // showTypingIndicator untouched.
                if (datalist.isNotEmpty()) {
                    fragment.binding.ivMore.visibility = View.VISIBLE
                    fragment.showTypingIndicator = false
                }
            }

        } else {
            withContext(Dispatchers.Main) {
                fragment.binding.etChat.post {
                    fragment.binding.etChat.requestFocus()
                }
                fragment.isRetrying=true
                // delay suspends the coroutine instead of blocking the main thread, so the focus
                // request posted above gets a chance to run.
                delay(500)
                // Matching is exact and case-sensitive: "Nova" falls to the else branch and gets
                // the default message.
                val welcomeMsg = when (friendName) {
                    "ZENITH" -> fragment.requireContext().getString(R.string.zenith_initial_msg)
                    "NOVA" -> fragment.requireContext().getString(R.string.nova_initial_msg)
                    "SOLARA" -> fragment.requireContext().getString(R.string.solara_initial_msg)
                    "ATLAS" -> fragment.requireContext().getString(R.string.atlas_initial_msg)
                    "QUANTUM" -> fragment.requireContext().getString(R.string.quantum_initial_msg)
                    "AIDEN" -> fragment.requireContext().getString(R.string.aiden_initial_msg)
                    "ZEPHYR" -> fragment.requireContext().getString(R.string.zephyr_initial_msg)
                    "AURORA" -> fragment.requireContext().getString(R.string.aurora_initial_msg)
                    "ASTRID" -> fragment.requireContext().getString(R.string.astrid_initial_msg)
                    "ENIGMA" -> fragment.requireContext().getString(R.string.engima_initial_msg)
                    else -> fragment.requireContext().getString(R.string.default_initial_msg)
                }
                UriUtils.playSound(
                    fragment.requireContext(),
                    Uri.parse("android.resource://${fragment.context?.packageName}/raw/recieved")
                )
                fragment.chatAdapter.addItem(
                    ChatMessage(
                        welcomeMsg,
                        "stop",
                        false,
                        isTyping = false
                    )
                )
                // Scrolls to the newest item: with 3 items in dataList, lastPosition is 2.
                val lastPosition = fragment.chatAdapter.dataList.size - 1
                fragment.binding.recyclerChat.scrollToPosition(lastPosition)
                fragment.binding.ivMore.visibility = View.VISIBLE
                // The routine is launched, not awaited, so run() returns without waiting for it.
                fragment.ioScope.launch {
                    FriendInitiateChatRoutine(
                        fragment,
                        welcomeMsg
                    ).run()
                }
            }
        }
    }
}

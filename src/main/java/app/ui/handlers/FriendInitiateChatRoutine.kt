package app.ui.handlers

import androidx.lifecycle.viewModelScope
import app.chat.storage.HistoriesEntity
import app.chat.storage.HistoryChatEntity
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

suspend fun friendInitiateChatRoutine(
    fragment: ChatFragment,
    uqId: String
) {

        val msg = uqId
        if (fragment.isSendEnabled) {
            // Empty chatId means no history exists yet. Send is disabled here, so a second call
            // skips creating another history.
            if (fragment.chatId == "") {
                val unique = UUID.randomUUID().toString()

                val historyEntity = HistoriesEntity(
                    unique,
                    "__auto_send",
                    msg,
                    if (fragment.hasCharacter) fragment.characterName else "",
                    if (fragment.hasFriend) fragment.characterName else null
                )
                fragment.isSendEnabled = false
                fragment. dbViewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment. dbViewModel.insertHistory(
                        historyEntity
                    )
                }

                // Set immediately, not after the insert, so the chat row below uses the new id.
                fragment.chatId = historyEntity.historyId
            }
        }
        // The history insert is launched separately and not awaited; this pause comes before
        // writing the chat row under that id.
        delay(200)

        val entity =
            HistoryChatEntity(msg, false, fragment.chatId)
        fragment.dbViewModel.insertHistoryChat(entity)
        fragment.dbViewModel.updateFirstResponse(msg, fragment.chatId)

        fragment.isWaitingResponse = true

}

/**
 * friendInitiateChatRoutine in the form FriendChatLoadTask calls it.
 */
class FriendInitiateChatRoutine(private val fragment: ChatFragment, private val uqId: String) {
    suspend fun run() = friendInitiateChatRoutine(fragment, uqId)
}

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
                    historyId = unique,
                    title = "__auto_send",
                    date = msg,
                    char = if (fragment.hasCharacter) fragment.characterName else "",
                    friend = if (fragment.hasFriend) fragment.characterName else null
                )
                fragment.isSendEnabled = false
                fragment. dbViewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment. dbViewModel.insertHistory(
                        historyEntity
                    )
                }.join()

                // Set here so the chat row below uses the new id.
                fragment.chatId = historyEntity.historyId
            }
        }
        // The history insert is awaited above; this pause comes before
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

/**
 * The HistoriesEntity constructor under the argument names used above: title is the first sender
 * message, date the first receiver message, char the character.
 */
private fun HistoriesEntity(historyId: String, title: String, date: String, char: String, friend: String?) =
    app.chat.storage.HistoriesEntity(historyId, title, date, char, friend)

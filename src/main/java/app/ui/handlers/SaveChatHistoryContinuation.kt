/*
 * Stores a sent chat message. For the first message of a new chat, it creates a history record
 * with a fresh UUID and takes that id as chatId. After a short delay it inserts the message row
 * under chatId.
 */
package app.ui.handlers

import androidx.lifecycle.viewModelScope
import app.chat.storage.HistoriesEntity
import app.chat.storage.HistoryChatEntity
import kotlinx.coroutines.CoroutineScope
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

internal suspend fun ChatFragment.saveChatHistory(message: String) {
    // Clearing isSendEnabled lets only the first call with an empty chatId create a history
    // record.
    if (this.isSendEnabled && this.chatId == "") {
        this.isSendEnabled = false
        val historiesEntity = HistoriesEntity(
            UUID.randomUUID().toString(), message, "",
            if (this.hasCharacter) this.characterName else "",
            if (this.hasFriend) this.characterName else null
        )
        val dbViewModel2 = dbViewModel
        // The history insert runs on viewModelScope and is not awaited, while chatId is set from
        // the entity at once, so the message row below always uses the new id.
        dbViewModel2.viewModelScope.launch(Dispatchers.IO) { dbViewModel2.insertHistory(historiesEntity) }
        this.chatId = historiesEntity.historyId
    }
    delay(200)
    dbViewModel.insertHistoryChat(HistoryChatEntity(message, true, this.chatId))
}

/** saveChatHistory as ChatFragment runs it: a withContext block on (fragment, message). */
class SaveChatHistoryContinuation(
    private val fragment: ChatFragment,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.saveChatHistory(message)
}

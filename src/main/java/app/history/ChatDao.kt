package app.history

import app.chat.storage.ArtPromptEntity
import app.chat.storage.HistoriesEntity
import app.chat.storage.HistoryChatEntity
import app.chat.storage.HistoryWithChats
import app.chat.storage.ImageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The repository DbViewModel works through, over the Room dao. Kotlin sees the dao's Java writes,
 * which take the continuation last, as suspend functions; its raw lists and flows are typed here.
 */
class ChatDao(val dao: HistoryDao) {

    suspend fun insertHistoryChat(chat: HistoryChatEntity) {
        dao.insertChat(chat)
    }

    suspend fun insertHistory(history: HistoriesEntity) {
        dao.insertHistory(history)
    }

    suspend fun insertArtPrompt(artPrompt: ArtPromptEntity) {
        dao.insertArtPrompt(artPrompt)
    }

    /**
     * Newest first.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllImages(): List<ImageEntity> = dao.getAllImages() as ArrayList<ImageEntity>

    fun getHistoryWithChats(id: String): HistoryWithChats = dao.getHistoryWithChats(id)

    @Suppress("UNCHECKED_CAST")
    fun getHistoriesByCharacter(character: String): List<HistoriesEntity> =
        dao.getHistoriesByCharacter(character) as ArrayList<HistoriesEntity>

    @Suppress("UNCHECKED_CAST")
    fun getHistoriesByFriend(friend: String): List<HistoriesEntity> =
        dao.getHistoriesByFriend(friend) as ArrayList<HistoriesEntity>

    @Suppress("UNCHECKED_CAST")
    fun observeFriendHistories(): Flow<List<HistoriesEntity>> =
        dao.observeFriendHistories() as Flow<List<HistoriesEntity>>

    @Suppress("UNCHECKED_CAST")
    fun observeNonFriendHistories(): Flow<List<HistoriesEntity>> =
        dao.observeNonFriendHistories() as Flow<List<HistoriesEntity>>

    @Suppress("UNCHECKED_CAST")
    fun observeArtPrompts(): Flow<List<ArtPromptEntity>> =
        dao.observeArtPrompts() as Flow<List<ArtPromptEntity>>

    /**
     * The new first reply of history id.
     */
    suspend fun updateFirstResponse(text: String, id: String) {
        dao.updateReceiverFirstMessage(text, id)
    }

    suspend fun deleteHistory(id: String) {
        dao.deleteHistory(id)
    }

    /**
     * Every chat row of the history id.
     */
    suspend fun deleteChat(id: String) {
        dao.deleteChatsByUserId(id)
    }
}

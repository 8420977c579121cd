package com.example.funsolchatgpt.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.storage.ArtPromptEntity
import app.chat.storage.HistoriesEntity
import app.chat.storage.HistoryChatEntity
import app.chat.storage.HistoryWithChats
import app.chat.storage.ImageEntity
import app.history.ChatDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DbViewModel(val dbRepository: ChatDao) : ViewModel() {

    // A chat's rows are read back in the order they were inserted: its inserts run one at a time, in the order asked.
    private val chatInserts = Dispatchers.IO.limitedParallelism(1)

    fun insertHistoryChat(chat: HistoryChatEntity) {
        // This returns before the insert runs, so a read made right after may not see the row yet.
        viewModelScope.launch(chatInserts) {
            dbRepository.insertHistoryChat(chat)
        }
    }

    /**
     * This runs on the caller's thread. It keeps only images whose file still exists on disk.
     */
    fun getExistingHistory():ArrayList<ImageEntity>{
        val images = dbRepository.getAllImages() as ArrayList<ImageEntity>
        val tmp = ArrayList<ImageEntity>()
        images.forEach { image->
            if (File(image.path).exists())
                tmp.add(image)
        }
        return tmp

    }


    fun getHistory(id: String): HistoryWithChats {
        return dbRepository.getHistoryWithChats(id)
    }

    fun updateFirstResponse(newFirstReceiverMessage: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dbRepository.updateFirstResponse(newFirstReceiverMessage, id)
        }
    }

    fun deleteHistory(itemId: String) {
        viewModelScope.launch(Dispatchers.IO)   {
            dbRepository.deleteHistory(itemId)
        }
    }

    /**
     * Unlike the other writes, this suspends, so the caller picks the dispatcher and can wait for
     * the delete to finish.
     */
    suspend fun deleteChat(chatId: String) {
        dbRepository.deleteChat(chatId)
    }

    /**
     * Callers reach the repository under this name.
     */
    val repository: ChatDao get() = dbRepository

    /**
     * The chat histories that belong to no AI friend, as they change.
     */
    val allMessages: Flow<List<HistoriesEntity>> = dbRepository.observeNonFriendHistories()

    suspend fun insertHistory(history: HistoriesEntity) {
        dbRepository.insertHistory(history)
    }

    fun addArtPrompt(artPrompt: ArtPromptEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dbRepository.insertArtPrompt(artPrompt)
        }
    }

    /**
     * True once a chat with an AI friend has been saved. This runs on the caller's thread.
     */
    fun isNotFirstLaunch(): Boolean = dbRepository.dao.hasFriendHistories()

    /**
     * The saved art prompts, as they change.
     */
    fun getArtPrompts(): Flow<List<ArtPromptEntity>> = dbRepository.observeArtPrompts()
}

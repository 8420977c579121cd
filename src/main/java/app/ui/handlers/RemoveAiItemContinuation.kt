package app.ui.handlers

import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.removeAiItem(index: Int) {
    runCatching {
        dbViewModel.repository.dao.deleteMessage(this.chatId, this.chatAdapter.dataList[index].historyId.toString())
        var prevId = ""
        // With more than two items, the previous item becomes the first response; otherwise an
        // empty id is passed. If index is 0, index - 1 is out of range; runCatching catches this
        // and the failure branch still removes the item.
        if (this.chatAdapter.dataList.size > 2) {
            prevId = this.chatAdapter.dataList[index - 1].historyId.toString()
        }
        dbViewModel.updateFirstResponse(prevId, this.chatId)
        withContext(Dispatchers.Main) {
            this@removeAiItem.chatAdapter.dataList.removeAt(index)
            this@removeAiItem.chatAdapter.notifyItemRemoved(index)
        }
    }.onFailure {
        // the item is dropped from the list even if the database update failed
        withContext(Dispatchers.Main) {
            this@removeAiItem.chatAdapter.dataList.removeAt(index)
            this@removeAiItem.chatAdapter.notifyItemRemoved(index)
        }
    }
}

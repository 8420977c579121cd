package app.ui.handlers

import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ChatFragment.removeAiItem(index: Int) {
    runCatching {
        dbViewModel.repository.dao.deleteChatByUserAndMessage(this.chatId, this.chatAdapter.dataList[index].text.toString())
        var prevId = ""
        // With more than two items, the previous item becomes the first response; otherwise an
        // empty id is passed. If index is 0, index - 1 is out of range; runCatching catches this
        // and the failure branch still removes the item.
        if (this.chatAdapter.dataList.size > 2) {
            prevId = this.chatAdapter.dataList[index - 1].text.toString()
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

/**
 * removeAiItem as DeleteMessageAction launches it from Java: a launch block on (fragment, index);
 * the third constructor argument is the continuation slot the call passes as null.
 */
class RemoveAiItemContinuation(
    private val fragment: ChatFragment,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.removeAiItem(index)
}

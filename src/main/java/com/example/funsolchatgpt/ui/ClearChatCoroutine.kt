/*
 * Deletes the chat stored under the fragment's chatId through its dbViewModel, then switches to
 * the main thread to update the screen. With clearHistory set, it also deletes the history and
 * runs ClearChatReset. Otherwise, it stores the start-chat string as the first response and runs
 * ClearChatRefresh.
 */
package com.example.funsolchatgpt.ui

import com.aski.chatgpt.ai.chatbotx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearChatCoroutine(
    private val clearHistory: Boolean,
    private val chatFragment: ChatFragment
) {

    suspend operator fun invoke() {
        // Any failure is caught and dropped
        runCatching {
            // If a delete fails, the remaining steps are skipped, so the screen is left unchanged.
            if (clearHistory) {
                chatFragment.dbViewModel.deleteChat(chatFragment.chatId)
                chatFragment.dbViewModel.deleteHistory(chatFragment.chatId)
                withContext(Dispatchers.Main) { ClearChatReset(chatFragment)() }
            } else {
                chatFragment.dbViewModel.deleteChat(chatFragment.chatId)
                chatFragment.dbViewModel.updateFirstResponse(
                    chatFragment.getString(R.string.start_chat_),
                    chatFragment.chatId
                )
                withContext(Dispatchers.Main) { ClearChatRefresh(chatFragment)() }
            }
        }
    }
}

/*
 * Deletes the chat and its history for the fragment's chatId. Then, on the main thread, it runs
 * RemoveFriendNotice, which shows a toast and leaves the screen.
 */
package com.example.funsolchatgpt.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveFriendCoroutine(private val chatFragment: ChatFragment) {

    suspend operator fun invoke() {
        // Any failure is caught and dropped
        runCatching {
            chatFragment.dbViewModel.deleteChat(chatFragment.chatId)
            chatFragment.dbViewModel.deleteHistory(chatFragment.chatId)
            withContext(Dispatchers.Main) { RemoveFriendNotice(chatFragment)() }
        }
    }
}

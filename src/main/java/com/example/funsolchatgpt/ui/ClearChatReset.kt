/*
 * Empties the adapter's list, shows a chat-cleared toast when an activity is attached, then pops
 * the back stack to leave the chat screen.
 */
package com.example.funsolchatgpt.ui

import android.widget.Toast
import com.aski.chatgpt.ai.chatbotx.R
import androidx.navigation.fragment.findNavController

class ClearChatReset(private val fragment: ChatFragment) {

    operator fun invoke() {
        fragment.chatAdapter.dataList.clear()
        val message = fragment.getString(R.string.chat_cleared)
        fragment.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        fragment.findNavController().popBackStack()
    }
}

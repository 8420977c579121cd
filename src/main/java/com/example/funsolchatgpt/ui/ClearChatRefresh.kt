/*
 * Empties the adapter's list, redraws it, hides the go-to-bottom button and shows a chat-cleared
 * toast; it touches views, so it must run on the main thread.
 */
package com.example.funsolchatgpt.ui

import android.view.View
import android.widget.Toast
import com.aski.chatgpt.ai.chatbotx.R

class ClearChatRefresh(private val fragment: ChatFragment) {

    operator fun invoke() {
        fragment.chatAdapter.dataList.clear()
        fragment.chatAdapter.notifyDataSetChanged()
        fragment.binding.ivGoToBottom.visibility = View.GONE
        val message = fragment.getString(R.string.chat_cleared)
        fragment.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}

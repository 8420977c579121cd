/*
 * Appends the removed-as-friend string to the toolbar title to form a toast, shows it when an
 * activity is attached, then pops the back stack.
 */
package com.example.funsolchatgpt.ui

import android.widget.Toast
import com.aski.chatgpt.ai.chatbotx.R
import androidx.navigation.fragment.findNavController

class RemoveFriendNotice(private val fragment: ChatFragment) {

    operator fun invoke() {
        val message = "${fragment.binding.toolbarTv.text}${fragment.getString(R.string.removed_as_friend)}"
        fragment.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        fragment.findNavController().popBackStack()
    }
}

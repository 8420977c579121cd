package handlers

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.funsolchatgpt.ui.ChatFragment

/**
 * The confirm button of ChatFragment's clear-chat / remove-friend dialog: closes the dialog, then
 * clears the chat (ReloadAction, which also deletes the history when removeFriend is true) or
 * removes the friend (RefreshAction).
 */
class ClearOrRemoveClickListener(
    private val dialog: AlertDialog,
    private val clearChat: Boolean,
    private val fragment: ChatFragment,
    private val removeFriend: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (clearChat) {
            ChatFragment.ReloadAction(fragment, removeFriend)()
        } else {
            ChatFragment.RefreshAction(fragment)()
        }
    }
}

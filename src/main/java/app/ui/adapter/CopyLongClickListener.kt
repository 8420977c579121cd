/*
 * Copies a received chat message's text to the system clipboard on long press and shows a short
 * confirmation toast. Any exception from the clipboard lookup, the cast or the copy is printed and
 * swallowed.
 */
package app.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.aski.chatgpt.ai.chatbotx.R
import model.ChatMessage

class CopyLongClickListener(
    val holder: ChatAdapter.ReceiverViewHolder,
    val item: ChatMessage
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val context = holder.binding.root.context
        val text = item.text.toString()
        try {
            val systemService = context.getSystemService("clipboard") as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText("ASKI Text", text))
            Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true marks the long press as handled even when the copy failed.
        return true
    }
}

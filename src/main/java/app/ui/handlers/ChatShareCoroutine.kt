/*
 * Writes a plain-text transcript of the chat adapter's messages into the given builder. Then, on
 * the main thread, it opens a share chooser with that text and the app name as subject. The
 * wrapper class lets the same work run as a launch block.
 */
package app.ui.handlers

import android.content.Intent
import model.ChatMessage
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ChatFragment.shareChat(sb: StringBuilder) {
    val messages: ArrayList<ChatMessage> = chatAdapter.dataList

    // Lines are appended to whatever sb already holds, and each line starts with a newline, so the
    // shared text begins with one.
    for (message in messages) {
        if (message.isUser) {
            sb.append("\n").append("You: ").append(message.text)
        } else {
            // Bot lines are labelled ASKI unless a character or friend is active; in that case
            // characterName is used.
            val name =
                if (!hasCharacter && !hasFriend) "ASKI" else characterName
            sb.append("\n").append(name).append(": ").append(message.text)
        }
    }
    withContext(Dispatchers.Main) {
        val context = requireContext()
        val shareText = sb.toString()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        context.startActivity(Intent.createChooser(intent, "Choose one"))

    }

}

/**
 * shareChat as the coroutine body ChatMenuClickListener launches.
 */
class ChatShareCoroutine(
    private val fragment: ChatFragment,
    private val sb: StringBuilder,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.shareChat(sb)
}

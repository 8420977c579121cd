package app.ui.handlers

import android.net.Uri
import app.model.ChatMessage
import app.util.UriUtils
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.delay

suspend fun ChatFragment.submitSenderItem(text: String) {

    // Failures are swallowed; the result is not used.
    runCatching {
        isChatStarted = true
        isInitialLoaded = false
        binding.inputField.text.clear()

        val sentItem = ChatMessage(text, "", true, false)

        // This is -1 when the list is empty. The size check below keeps that from being notified.
        val lastPosition = chatAdapter.dataList.size - 1

        if (chatAdapter.dataList.size > 0) {
            chatAdapter.notifyItemChanged(lastPosition)
        }

        UriUtils.playSound(
            requireContext(),
            Uri.parse("android.resource://" + context?.packageName + "/raw/sent")
        )

        chatAdapter.addItem(sentItem)
        binding.chatRecycler.scrollToPosition(chatAdapter.dataList.size - 1)
        delay(100)

        val chatData = chatAdapter.dataList
        // Placeholder for AI Text
        val aiItem = ChatMessage("-1", "-1", false, false)
        // This goes straight into dataList, not through addItem, so the insert is signalled by
        // hand below.
        chatData.add(aiItem)

        //put Item on recycler
        chatAdapter.notifyItemInserted(chatData.size - 1)
        chatAdapter.fragment.binding.chatRecycler.scrollToPosition(chatData.size - 1)

        delay(200)
        // isChatStarted stays true across both delays. It is reset only if every step above
        // completes.
        isChatStarted = false
    }

}

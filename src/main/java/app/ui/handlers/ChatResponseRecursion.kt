/*
 * Asks the chat repository to continue a cut-off assistant reply by resending the last prompt, the
 * reply text so far and a "Continue" user turn, then appends the returned text to the adapter's
 * typing text and to its last list item. The request runs on the caller's coroutine context, and
 * all UI and database updates switch to Dispatchers.Main. ChatUtils2.pendingMessage carries the
 * growing reply from one call to the next. A "length" finish with no disclaimer yet asks the
 * fragment to regenerate; any other finish saves the reply to history, and any thrown error saves
 * the last message and resets the send controls.
 */
package app.ui.handlers

import android.util.Log
import model.ChatMessage
import app.chat.ChatUtils
import app.chat.ChatUtils2
import app.chat.storage.HistoryChatEntity
import app.ui.adapter.ChatAdapter
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.model.ChatGptRequest
import com.example.funsolchatgpt.api.model.Message
import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatResponseRecursion(

    private val fragment: ChatFragment,
    private val chatId: String,
    private val question: String,
    private val maxTokens: Int

) {

    suspend fun start() {

        // Typing cycles stay at 1 while the request is pending and go back to 0 once a response or
        // an error arrives.
        fragment.chatAdapter.setTypingCycles(1)

        try {

            // The model name is fixed while ChatUtils.isChatGpt is set. Otherwise
            // ChatUtils.chatModel is sent as the model.
            val request = ChatGptRequest(

                if (ChatUtils.isChatGpt)
                    "gpt-3.5-turbo"
                else
                    ChatUtils.chatModel,

                mutableListOf(

                    /* USER */
                    Message(
                        "user",
                        ChatUtils2.lastPrompt
                    ),

                    /* ASSISTANT */
                    Message(
                        "assistant",
                        ChatUtils2.pendingMessage
                    ),

                    /* CONTINUE */
                    Message(
                        "user",
                        "Continue"
                    )
                ),

                maxTokens
            )

            // Any exception thrown here goes to the catch block, so none of the success updates
            // below run.
            val response =
                fragment.appViewModel
                    .appRepository
                    .getChatResponse(
                        chatId,
                        request
                    )

            withContext(Dispatchers.Main) {

                (fragment.activity as MainActivity?)
                    ?.logLocalizedEvent(
                        "msg_response_success"
                    )
                fragment.chatAdapter.setTypingCycles(0)

                val adapter = fragment.chatAdapter

                // A single space joins the old text and the continuation, so "Hello there" plus
                // "friend" gives "Hello there friend".
                adapter.typingText += " " + response.text

                // The joined text is stored so that a further continuation resends the whole reply
                // as the assistant turn.
                ChatUtils2.pendingMessage =
                    adapter.typingText

                val finalMessage = ChatMessage(

                    adapter.typingText,

                    response.finishReason,

                    response.isUser,

                    isTyping = true
                )

                // The list must not be empty, or the index is -1 and the assignment throws, which
                // lands in the catch block.
                adapter.dataList[adapter.dataList.size - 1] =
                    finalMessage

                fragment.dbViewModel
                    .updateFirstResponse(
                        adapter.typingText,
                        fragment.chatId
                    )

                // Only the first "length" cut in a row triggers regeneration, with 600 tokens for
                // premium users and 300 otherwise, because the flag is set here and cleared only
                // in the else branch.
                if (response.finishReason ==
                    "length" &&
                    !fragment.isDisclaimerShown
                ) {

                    fragment.isDisclaimerShown =
                        true

                    fragment.regenerateResponse(

                        if (fragment.isPremium)
                            600
                        else
                            300,

                        ChatUtils.modelName,

                        question
                    )

                } else {

                    // Clearing the flag lets a later truncated reply trigger regeneration again.
                    fragment.isDisclaimerShown =
                        false

                    fragment.dbViewModel
                        .insertHistoryChat(

                            HistoryChatEntity(

                                adapter.getLastMessage(),

                                false,

                                fragment.chatId
                            )
                        )

                    fragment.isWaitingResponse = true
                }
            }

        } catch (e: Throwable) {

            Log.i(
                "chatFragment2",
                "Response Exception: ${e.message}"
            )
            fragment.chatAdapter.setTypingCycles(0)
            withContext(Dispatchers.Main) {

                // Whatever text is last in the adapter is saved as the first response, so the
                // partial reply is kept after a failure.
                fragment.dbViewModel
                    .updateFirstResponse(

                        fragment.chatAdapter
                            .getLastMessage(),

                        fragment.chatId
                    )

                fragment.dbViewModel
                    .insertHistoryChat(

                        HistoryChatEntity(

                            fragment.chatAdapter
                                .getLastMessage(),

                            false,

                            fragment.chatId
                        )
                    )

                /* RESET UI */

                fragment.isWaitingResponse = true

                // The send controls are reset: the search animation is hidden and stopped, and the
                // submit button is shown again.
                fragment.isReadyToSend = true

                fragment.binding
                    .lottieSearch
                    .visibility =
                    android.view.View.GONE

                fragment.binding
                    .lottieSearch
                    .cancelAnimation()

                fragment.binding
                    .ivChatSubmit
                    .visibility =
                    android.view.View.VISIBLE
            }
        }
    }
}

/** The adapter's typingCycles, set in the call form used above. */
private fun ChatAdapter.setTypingCycles(cycles: Int) {
    // The extension is private to this file and only assigns the adapter's typingCycles.
    typingCycles = cycles
}

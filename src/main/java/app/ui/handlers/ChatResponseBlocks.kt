package app.ui.handlers

import com.example.funsolchatgpt.ui.ChatFragment
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage

// The two Java suspend lambdas of the chat reply as ChatFragment starts them from Kotlin, with
// (fragment, reply) only: a launch / withContext block. Kotlin does not take a Java Function2 as a
// suspend block, so each is handed on as one; the null is the continuation slot of the
// constructor (create() gets the real one).

@Suppress("UNCHECKED_CAST")
fun SubmitResponseSuspendLambda(fragment: ChatFragment, response: ChatMessage): suspend CoroutineScope.() -> Unit =
    SubmitResponseSuspendLambda(fragment, response, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun UpdateResponseHistoryAction(fragment: ChatFragment, response: ChatMessage): suspend CoroutineScope.() -> Unit =
    UpdateResponseHistoryAction(fragment, response, null) as suspend CoroutineScope.() -> Unit

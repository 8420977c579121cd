/*
 * Serves as a coroutine body that waits 50 ms, puts the character name into a Bundle under the key
 * "character", and asks the fragment to navigate to the chat destination through the main-to-chat
 * action. The secondary constructor drops its Continuation argument, and invoke simply delegates
 * to run.
 */
package app.ui.handlers

import android.os.Bundle
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.CharacterAiFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CharacterChatNavigation(private val characterName: String,  private val fragment: CharacterAiFragment) : suspend (CoroutineScope) -> Unit {

    constructor(characterName: String, fragment: CharacterAiFragment, continuation: Continuation<*>?) : this(characterName, fragment)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {

        delay(50)

        val bundle = Bundle()
        bundle.putString("character", characterName)

        fragment.navigateToFragment(R.id.chatFragment, R.id.action_mainFragment_to_chatFragment, bundle)
    }
}

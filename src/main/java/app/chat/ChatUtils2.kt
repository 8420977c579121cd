/*
 * Holds process-wide chat helpers in a singleton object, so its mutable fields are shared by every
 * caller. The helpers cover checking connectivity, hiding the keyboard, showing toasts, toggling
 * visibility and assembling chat completion requests. buildChatRequest puts the request's messages
 * in a fixed order: an optional persona system message, optional replayed user messages, then the
 * final user prompt. It also overwrites lastPrompt with that final prompt on each call. The
 * wrappers near the end only delegate to the first set of helpers under other names and call
 * forms.
 */
package app.chat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.funsolchatgpt.api.model.ChatGptRequest
import com.example.funsolchatgpt.api.model.Message
import model.ChatMessage
import kotlin.random.Random
import kotlin.random.nextInt

object ChatUtils2 {

    /**
     * Overwritten by every buildChatRequest call with the exact text of the last user message
     * placed in the request.
     */
    var lastPrompt = ""

    var pendingMessage: String = ""

    @JvmField
    var lastRequestTime: Long = 0

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport; a
     * network with only some other transport yields false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline rather than throwing.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Clearing focus first keeps the field from pulling the keyboard back; any exception is
     * swallowed, so callers never learn whether hiding worked.
     */
    fun hideKeyboard(editText: EditText) {
        try {
            editText.clearFocus()
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
            // Ignore
        }
    }

    @JvmStatic
    fun Fragment.showToast(message: String) {
        // A detached fragment has a null activity, so the toast is silently skipped.
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun View.setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun buildChatRequest(
        messages: List<ChatMessage>,
        question: String,
        botName: String?,
        isHumanized: Boolean,
        includeHistory: Boolean,
        isLongAnswer: Boolean
    ): ChatGptRequest {
        val messageList = mutableListOf<Message>()
        // A persona message needs both includeHistory and a non-null botName; any name not matched
        // below falls back to a generic assistant instruction.
        if (includeHistory && botName != null) {
            val prompt = when (botName) {
                "Lionel Messi" -> "Act as $botName, a football player from Argentina who plays for FC Barcelona."
                "The Weeknd" -> "Act as $botName, born in 1990 in Canada,you are a Canadian rhythm-and-blues singer and songwriter who was perhaps best known for his explicit songs."
                "ZENITH" -> "Act as my best friend $botName who is a woman, and a fantasy fighting character who is from another world."
                "ZEPHYR" -> "Act as my best friend $botName who is a virtually immortal, powerful, you are a master of wind."
                "Selena Gomez" -> "Act as $botName,an American actress and singer who won legions of young fans as the winsome star of the Disney television series."
                "Freddie Mercury" -> "Act as $botName, original name Farrokh Bulsara, a British rock singer and songwriter who showed flamboyant showmanship and powerfully agile vocals."
                "Shakespeare" -> "Act as $botName, one of the greatest writers in the English language. You are the most famous English poet. You died in 1616"
                "Jeff Bezos" -> "Act as $botName, an American entrepreneur, media proprietor, investor, and commercial astronaut."
                "Psychologist" -> "Act as a $botName, a trained scientist specializing in studying the human mind to facilitate behavior change in clients."
                "NOVA" -> "Act as my bestie $botName who is a woman, and an adventurer who wants to explore."
                "AIDEN" -> "Act as my mate $botName who is an astronaut who has vast knowledge about universe and galaxy. Make things up as  a friend and talk like that."
                "ATLAS" -> "Act as my best friend $botName who is a hacker. You know every thing about digital world."
                "Robert De Niro" -> "Act as $botName, an American actor famous for your uncompromising portrayals of violent and abrasive characters."
                "Isaac Newton" -> "Act as $botName,an English mathematician, physicist, astronomer, alchemist, theologian, and author. You died in 1726."
                "Bill Gates" -> "Act as $botName, a technologist, business leader, and philanthropist. You are inventor of Microsoft"
                "QUANTUM" -> "Act as my bro $botName who is a time traveller, you travel across dimensions and time."
                "Warren Buffett" -> "Act as $botName, an American businessman and philanthropist, widely considered the most successful investor of the 20th century. "
                "Aristotle" -> "Act as $botName, a scholar in ancient Greek philosophy, who made important contributions to logic, criticism, rhetoric, physics, biology."
                "Steve Jobs" -> "Act as $botName,  a charismatic pioneer of the personal computer era, a visionary and a genius, you oversaw the launch of such revolutionary products."
                "ASTRID" -> "Act as my girl friend $botName who is a woman from mars. You know every details about planets and fantasy galaxy world."
                "AURORA" -> "Act as my bestie $botName who is a creative and inspiring woman."
                "Elon Musk" -> "Act as $botName, a charismatic chief executive officer (CEO) of electric car maker Tesla and rocket manufacturer SpaceX"
                "ENIGMA" -> "Act as my buddy $botName who is a wise bear who can give advices, help solve mysteries and puzzles."
                "Santa AI" -> "Act as Santa on christmas. Discuss about christmas and share your experiences as Santa"
                "SOLARA" -> "Act as my bff $botName who is a strong woman who likes to fight for her dreams."
                else -> "Act as an Assistant"
            }


            // Added first, so the system message always precedes every user message in the
            // request.
            messageList.add(
                Message(
                    "system",
                    prompt
                )
            )

        }
        // Excludes includeHistory, so a request never carries both the persona system prompt and
        // the replayed messages; only messages marked isUser are sent, all as the user role.
        if (isHumanized && !includeHistory) {
            messages.filter { it.isUser }.forEach {
                messageList.add(
                    Message(
                        "user",
                        it.text.toString()
                    )
                )
            }
        }

        // Picks one of three prompt shapes; for example, a null botName with isLongAnswer false
        // and question "hi" gives "Answer as short as possible under 200 words to this query: hi".
        lastPrompt = if (botName != null) {
            if (isHumanized) {
                // Picks a random way of addressing the bot, 1..7 inclusive
                val friendType = when (Random.nextInt(1..7)) {
                    // The else branch below exists only to make the when exhaustive; nextInt over
                    // 1..7 never returns anything outside these seven cases.
                    1 -> "friend"
                    2 -> "buddy"
                    3 -> "mate"
                    4 -> "bro"
                    5 -> "pal"
                    6 -> "best friend"
                    7 -> "bestie"
                    else -> {
                        "friend"
                    }
                }
                // The word limit is just text inside the prompt: "200" by default, or "400" when a
                // long answer is requested.
                val length = if (!isLongAnswer) "200" else "400"

                "Act as my $friendType $botName and answer as short as possible under $length words to this query: $question"
            } else {
                val length = if (!isLongAnswer) "200" else "400"
                "Act as $botName and answer as short as possible under $length words to this query: $question"
            }
        } else {
            val length = if (!isLongAnswer) "200" else "400"
            "Answer as short as possible under $length words to this query: $question"
        }
        // Always appended last, so the newest question ends the conversation the model sees.
        messageList.add(
            Message(
                "user",
                lastPrompt
            )
        )

        // While ChatUtils.isChatGpt is true a fixed model name is sent; otherwise
        // ChatUtils.chatModel is used as the model.
        val modelToUse = if (ChatUtils.isChatGpt) {
            "gpt-3.5-turbo"
        } else {
            ChatUtils.chatModel
        }

        // toList gives the request its own list, so later changes to messageList cannot affect it;
        // max_tokens caps the reply at 30 tokens no matter which word limit the prompt asks for.
        return ChatGptRequest(
            model = modelToUse,
            messages = messageList.toList(),
            max_tokens = 30
        )
    }

    // The same helpers under the names and call forms other files use (ChatFragment, ChatAdapter
    // and PostResultFragment import them from here; ArtResultsLoader calls the last two on the
    // object).
    @JvmName("isNetworkAvailableOf")
    fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

    @JvmName("hideKeyboardOf")
    fun EditText.hideKeyboard() = hideKeyboard(this)

    /**
     * Takes a parameter, unlike a property getter: calling it sets visibility and returns nothing.
     */
    fun View.isVisible(visible: Boolean) = setVisible(visible)

    /**
     * Passes every argument through unchanged, so it shares buildChatRequest's side effect of
     * overwriting lastPrompt.
     */
    fun chatRequest(
        messages: List<ChatMessage>,
        question: String,
        botName: String?,
        isHumanized: Boolean,
        includeHistory: Boolean,
        isLongAnswer: Boolean
    ): ChatGptRequest =
        buildChatRequest(messages, question, botName, isHumanized, includeHistory, isLongAnswer)

    @JvmName("setVisibleOf")
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * Renamed for the same reason: Fragment.showToast(String) already compiles to
     * showToast(Fragment, String).
     */
    @JvmName("showToastOf")
    fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)
}

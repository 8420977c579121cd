/*
 * Robolectric tests that drive MainActivity through its chat screen against a local chat server,
 * one user journey per test. Each test launches to the main screen, reaches a chat through the Ask
 * AI tab, and sends messages by typing into the chat box and clicking submit. Nothing waits by
 * itself: after each action the test polls a condition, such as the navigation destination, the
 * adapter's rows, a dialog or a toast, until it holds. Expected replies are computed by reply() or
 * spelled out in full. Each test ends by pausing, stopping and destroying its activity controller.
 */
package com.example.funsolchatgpt

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.chatFragment
import com.example.funsolchatgpt.AppDriver.shownTexts
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ChatFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The chat, as a new user meets it from the start: the Ask AI tab's chat box, suggestion card and
 * recent-chats row open the chat screen; a message gets the chat API's reply (the local server's,
 * computed from the message) typed out, and the exchange is saved as a history the home list shows.
 * Then the rules the send rests on: blank input and no connection, the free-message limit, a reply
 * cut at "length", a failed reply; the Santa chat; the reply and menu actions.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {

    /**
     * reply(message) builds the exact text expected back for a plain message: the message inside
     * the prompt prefix, followed by a count fixed at one message. Replies with another prefix or
     * count, such as the Santa chat or a continued reply, are written out in their tests instead.
     */
    companion object {
        /** The local server's reply to a plain (non-character) chat message. */
        fun reply(message: String) =
            "You said \"Answer as short as possible under 200 words to this query: $message\". This conversation has 1 message."
    }

    /** The local server answers the chat (AppDriver.launch gives each test a new user's database). */
    @Before
    fun newUser() {
        // Runs before every test, because each test's replies come from this server. The failure
        // test points the server property elsewhere and calls start again before it expects
        // another reply.
        LocalServer.start()
    }

    /** The Ask AI tab of the main screen, once the view is shown. */
    private fun askAiTab(activity: MainActivity, id: Int): View {
        // Clicks the tab item every time, so the helper works whichever tab is showing; a missing
        // view fails the test at once through the double-bang.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(R.id.aski)!!.performClick()
        // Waits until the view is shown, not merely present, because the tab's content appears
        // only after navigation settles.
        advanceUntil("the Ask AI tab") { screen(activity)?.findViewById<View>(id)?.isShown == true }
        // Looks the view up again on the current screen instead of keeping one from the wait.
        return screen(activity)!!.findViewById(id)!!
    }

    /** From the main screen: the Ask AI tab's suggestion card opens an empty chat. */
    private fun openChat(activity: MainActivity): ChatFragment {
        // Called only to wait for the suggestion card; the returned view is not used.
        askAiTab(activity, R.id.view1)
        click(activity, R.id.view1)
        // Returns only once the chat fragment is the destination, so chatFragment finds that
        // fragment and not the main screen.
        advanceUntil("the chat screen") { destination(activity) == R.id.chatFragment }
        return chatFragment(activity)
    }

    /**
     * Does not wait; callers follow it with awaitReply, advanceUntil or idle, depending on what
     * they expect.
     */
    private fun send(activity: MainActivity, text: String) {
        screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText(text)
        click(activity, R.id.ivChatSubmit)
    }

    /** Waits until the reply to text is typed out and the send button is back. */
    private fun awaitReply(activity: MainActivity, text: String) {
        // Taken once before the wait, so every check of the condition reads the same fragment.
        val chat = chatFragment(activity)
        advanceUntil("the reply to \"$text\"") {
            // Three things must hold: the fragment is ready to send, the last row is a finished
            // reply that is not the user's, and that reply contains text. Matching on text ties
            // the wait to this exchange, so waiting for "And again" never ends on the older reply
            // to "Hello there".
            chat.isReadyToSend && chat.chatAdapter.dataList.lastOrNull()?.let { !it.isUser && !it.isTyping && it.text!!.contains(text) } == true
        }
    }

    private fun idle(millis: Long) {
        // Advances the main looper's clock by millis and runs whatever comes due. Tests use this
        // to check that something does not happen within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Reads this chat's saved messages on a new thread and joins it, so the list is complete when
     * the function returns. Each call is a fresh read, so advanceUntil can poll it.
     */
    private fun savedChats(chat: ChatFragment) =
        ArrayList<String>().also { rows -> thread { chat.dbViewModel.getHistory(chat.chatId).historyChats.forEach { rows.add(it.message) } }.join() }

    @Test
    fun twoMessagesGetTheirRepliesAndTheChatIsSavedAndReopensFromTheHomeList() {
        val controller = launchToMain()
        val activity = controller.get()
        assertTrue(shownTexts(askAiTab(activity, R.id.emptyHistory)).isNotEmpty())

        // A touch on the chat box opens a new chat, which greets the user.
        val box = askAiTab(activity, R.id.chatBox)
        // The chat box reacts to a raw touch-down, not a click, so the test dispatches an
        // ACTION_DOWN at (5, 5) stamped with the current uptime.
        val now = SystemClock.uptimeMillis()
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        advanceUntil("the chat screen") { destination(activity) == R.id.chatFragment }
        val chat = chatFragment(activity)
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerChat)!!
        // The title is kept to check that reopening from the recent chats shows the same one.
        val title = screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString()
        advanceUntil("the greeting") { shownTexts(list).contains(activity.getString(R.string.initial_chat)) }

        send(activity, "Hello there")
        // loadingLiveData turning true marks the request as in flight. During it the status line
        // says typing and the submit icon is hidden.
        advanceUntil("the reply being typed") { chat.loadingLiveData.value == true }
        assertEquals(activity.getString(R.string.typing), screen(activity)!!.findViewById<TextView>(R.id.onlineTv)!!.text.toString())
        assertFalse(screen(activity)!!.findViewById<View>(R.id.ivChatSubmit)!!.isShown)
        awaitReply(activity, "Hello there")
        assertEquals(activity.getString(R.string.online), screen(activity)!!.findViewById<TextView>(R.id.onlineTv)!!.text.toString())
        // shownTexts reads text that is on screen, so this checks that the rows are rendered, not
        // only held by the adapter.
        assertTrue(shownTexts(list).containsAll(listOf("Hello there", reply("Hello there"))))

        send(activity, "And again")
        awaitReply(activity, "And again")
        assertTrue(shownTexts(list).containsAll(listOf("And again", reply("And again"))))
        val conversation = listOf("Hello there", reply("Hello there"), "And again", reply("And again"))
        // Five rows: the greeting first, then both exchanges in order.
        assertEquals(listOf(activity.getString(R.string.initial_chat)) + conversation, chat.chatAdapter.dataList.map { it.text })

        // Back on the main screen the chat is a recent chat; a tap on it reopens the conversation.
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        val recent = askAiTab(activity, R.id.recyclerViewHistory) as RecyclerView
        // One card for the whole chat, although it holds two exchanges.
        advanceUntil("the chat in the recent chats") { recent.childCount == 1 }
        assertEquals(listOf("Hello there", activity.getString(R.string.see_conversation)), shownTexts(recent.getChildAt(0)))
        recent.getChildAt(0).performClick()
        advanceUntil("the chat screen again") { destination(activity) == R.id.chatFragment }
        val reopened = chatFragment(activity)
        // The reopened chat loads four rows; the greeting is not among the messages loaded back.
        advanceUntil("the saved messages") { reopened.chatAdapter.dataList.size == 4 }
        assertEquals(conversation, reopened.chatAdapter.dataList.map { it.text })
        // An equal chatId shows that the card reopened the existing chat rather than starting a
        // new one.
        assertEquals(chat.chatId, reopened.chatId)
        assertEquals(title, screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())

        // It is in the History too.
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen again") { destination(activity) == R.id.mainFragment }
        // Called only to wait for the See all label to be shown before it is clicked.
        askAiTab(activity, R.id.tvHistorySeeAll)
        click(activity, R.id.tvHistorySeeAll)
        advanceUntil("the history screen") { destination(activity) == R.id.historyFragment }
        val history = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
        advanceUntil("the chat in the history") { history.childCount == 1 }
        assertEquals("Hello there", shownTexts(history.getChildAt(0)).first())
        // Ends the activity's lifecycle so the next test starts from a fresh launch.
        controller.pause().stop().destroy()
    }

    @Test
    fun aBlankMessageOrNoConnectionSendsNothing() {
        val controller = launchToMain()
        val activity = controller.get()
        val chat = openChat(activity)
        // Whitespace-only input.
        send(activity, "   ")
        idle(2000)
        assertTrue(chat.chatAdapter.dataList.isEmpty())
        // No row was added and submit is still visible, so the send was refused before anything
        // started.
        assertTrue(screen(activity)!!.findViewById<View>(R.id.ivChatSubmit)!!.isShown)

        // Clears the shadow connectivity manager's active network, so the app sees no connection.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).setActiveNetworkInfo(null)
        send(activity, "Anyone there?")
        idle(2000)
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(chat.chatAdapter.dataList.isEmpty())
        controller.pause().stop().destroy()
    }

    @Test
    fun atTheFreeLimitTheWarningAsksForAnAdOrPremiumAndTheAdGivesOneMoreMessage() {
        val controller = launchToMain()
        val activity = controller.get()
        val chat = openChat(activity)
        // Sets the stored messageCount to 0, which puts the user at the free limit before the
        // first send.
        activity.requirePrefs().writeInt(0, "messageCount")
        send(activity, "Over the limit")
        advanceUntil("the get-more dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The message is kept, and the limit warning follows it as a row.
        assertEquals(listOf("Over the limit", activity.getString(R.string.max_limit_warning)), chat.chatAdapter.dataList.map { it.text })

        // Watching the (stand-in) ad gives one more message, and that one is answered.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAdGetMore)!!.performClick()
        // The reward raises messageCount from 0 to 1. The default of -1 keeps a missing key from
        // satisfying the wait.
        advanceUntil("the reward") { activity.requirePrefs().readInt("messageCount", -1) == 1 }
        assertEquals(activity.getString(R.string.you_have_been_awarded_1_more_message), ShadowToast.getTextOfLatestToast())
        send(activity, "One more")
        awaitReply(activity, "One more")
        assertEquals(reply("One more"), chat.chatAdapter.dataList.last().text)

        // Used up again: this time the dialog's premium button opens the premium screen.
        send(activity, "And one more")
        // Checks both the warning row and a showing dialog, so the wait ends on this refusal, not
        // on anything left over from the first one.
        advanceUntil("the get-more dialog again") { chat.chatAdapter.dataList.last().text == activity.getString(R.string.max_limit_warning) && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPremiumGetMore)!!.performClick()
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        controller.pause().stop().destroy()
    }

    @Test
    fun aReplyCutAtLengthIsContinuedAndSavedWhole() {
        val controller = launchToMain()
        val activity = controller.get()
        val chat = openChat(activity)
        // The chat asks for 30 tokens: the server cuts this reply there, and the continuation asks for the rest.
        val story = "Tell me a long story about a dragon who lived in a castle by the sea long ago"
        send(activity, story)
        // Waits on "Continue", which appears only in the continuation's part, so the wait does not
        // end on the cut first half.
        awaitReply(activity, "Continue")
        // Worked example: reply(story) split on spaces gives "You"(1) … "query:"(13) "Tell"(14) …
        // "long"(30) "ago\"."(31), so the first 30 words end at "long". The continuation's
        // sentence, counting 3 messages, is appended after a space.
        val whole = reply(story).split(" ").take(30).joinToString(" ") + " You said \"Continue\". This conversation has 3 messages."
        // The cut reply and its continuation form a single row after the message, not two.
        assertEquals(listOf(story, whole), chat.chatAdapter.dataList.map { it.text })
        advanceUntil("the saved reply") { savedChats(chat).size == 2 }
        assertEquals(listOf(story, whole), savedChats(chat))
        controller.pause().stop().destroy()
    }

    @Test
    fun aFailedReplyKeepsTheMessageAndRestoresTheSendButton() {
        val controller = launchToMain()
        val activity = controller.get()
        val chat = openChat(activity)
        // No server listens where the setting points: the request fails at once, as on a lost connection.
        System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort } + "/")
        // Records the start position of each insertion the adapter reports.
        val inserted = ArrayList<Int>()
        chat.chatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart) }
        })
        send(activity, "Will fail")
        advanceUntil("the failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.some_error_occurred_please_try_again) }
        // Restarts the server before the assertions, so the later send is answered.
        LocalServer.start()
        // The user's message stays, and no reply row is left after the failure.
        assertEquals(listOf("Will fail"), chat.chatAdapter.dataList.map { it.text })
        // The message and the pending reply are new rows of the empty chat, told to the list as such.
        assertEquals(listOf(0, 1), inserted)
        assertTrue(screen(activity)!!.findViewById<View>(R.id.ivChatSubmit)!!.isShown)
        // The lottieSearch view is hidden again along with the failure.
        assertFalse(screen(activity)!!.findViewById<View>(R.id.lottieSearch)!!.isShown)
        send(activity, "Works again")
        awaitReply(activity, "Works again")
        // The new exchange follows the kept message, and its reply uses reply()'s count of one.
        assertEquals(listOf("Will fail", "Works again", reply("Works again")), chat.chatAdapter.dataList.map { it.text })
        controller.pause().stop().destroy()
    }

    @Test
    fun theSantaCardOpensTheSantaChatWhichAnswersAsSanta() {
        val controller = launchToMain()
        val activity = controller.get()
        askAiTab(activity, R.id.view3)
        click(activity, R.id.view3)
        advanceUntil("the Santa chat") { destination(activity) == R.id.chatFragment }
        val chat = chatFragment(activity)
        // The card opens a chat whose title is the persona's name, not the plain chat title.
        assertEquals("Santa AI", screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())
        // The greeting is the only row before anything is sent.
        advanceUntil("the greeting") { chat.chatAdapter.dataList.size == 1 }
        assertTrue(chat.chatAdapter.dataList[0].text!!.startsWith("Hello there, Its Santa AI here. Merry Christmas"))
        send(activity, "Who are you")
        awaitReply(activity, "Who are you")
        // The first message goes with Santa's persona prompt.
        assertEquals("You said \"Act as Santa AI and answer as short as possible under 200 words to this query: Who are you\". This conversation has 2 messages.",
            chat.chatAdapter.dataList.last().text)
        controller.pause().stop().destroy()
    }

    @Test
    fun theReplyAndMenuActionsDoWhatTheySay() {
        val controller = launchToMain()
        val activity = controller.get()
        val chat = openChat(activity)
        send(activity, "First")
        awaitReply(activity, "First")
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerChat)!!
        // Lets the list lay out its rows before the last child is read.
        idle(100)
        // The last child on screen is the reply row, since the reply is the newest row.
        val replyRow = list.getChildAt(list.childCount - 1)

        replyRow.findViewById<View>(R.id.ivCopy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(reply("First"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        replyRow.findViewById<View>(R.id.ivSpeak)!!.performClick()
        // Reads the text most recently given to the fragment's text-to-speech.
        assertEquals(reply("First"), shadowOf(chat.getTextToSpeech()).lastSpokenText)

        // Regenerate asks the last message again.
        replyRow.findViewById<View>(R.id.tvStop)!!.performClick()
        // tvStop on a finished reply regenerates it. Done when there are four rows, the chat is
        // ready to send, and the fourth row is no longer typing.
        advanceUntil("the regenerated reply") { chat.chatAdapter.dataList.size == 4 && chat.isReadyToSend && !chat.chatAdapter.dataList[3].isTyping }
        // Regenerating appends the same message and an identical reply rather than replacing the
        // old pair.
        assertEquals(listOf("First", reply("First"), "First", reply("First")), chat.chatAdapter.dataList.map { it.text })

        // The flag removes a reply once confirmed.
        idle(100)
        // The last row is now the regenerated reply, so this flag targets that reply.
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.ivFlag)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes just that reply, leaving three rows.
        advanceUntil("the reply removed") { chat.chatAdapter.dataList.size == 3 }

        click(activity, R.id.ivDisclaimer)
        assertTrue(shadowOf(activity.application).latestPopupWindow!!.isShowing)
        shadowOf(activity.application).latestPopupWindow!!.dismiss()

        // The chat menu: share, then clear.
        click(activity, R.id.ivMore)
        // The chat menu is a popup held by the fragment, so its items are found through
        // popupMenu's content view.
        chat.popupMenu!!.contentView.findViewById<View>(R.id.tvShareChat)!!.performClick()
        // Sharing starts a chooser activity.
        advanceUntil("the share chooser") { shadowOf(activity).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
        click(activity, R.id.ivMore)
        chat.popupMenu!!.contentView.findViewById<View>(R.id.tvClearChat)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        advanceUntil("the chat cleared") { chat.chatAdapter.dataList.isEmpty() }
        assertEquals(activity.getString(R.string.chat_cleared), ShadowToast.getTextOfLatestToast())
        // Clearing empties both the list on screen and the saved messages of this chat.
        advanceUntil("the saved messages cleared") { savedChats(chat).isEmpty() }
        controller.pause().stop().destroy()
    }
}

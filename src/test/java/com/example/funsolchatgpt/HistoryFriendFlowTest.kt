package com.example.funsolchatgpt

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.HistoryAdapter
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
import com.example.funsolchatgpt.db.DataBase
import com.example.funsolchatgpt.ui.ChatFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The History screen and the AI Friend tab, as a new user meets them from the start: a chat saved
 * from the Ask AI tab is listed in the history ("See all"), opens, and is deleted through its
 * dialog; the Ask AI tab's recent chats follow the database and lose each chat deleted there;
 * a friend chosen on the AI Friend tab is chatted with and then listed there; its character card
 * lists the characters, and the one tapped is chatted with; and the friend reminder's
 * notification. Then the rules they rest on: the history's native ad slot and the dialog's
 * cancel; the friend pager's arrows and start label, and removing a friend.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFriendFlowTest {

    /** The local server answers (AppDriver.launch gives each test a new user's database). */
    @Before
    fun newUser() {
        LocalServer.start()
    }

    private fun <T : View> shown(activity: MainActivity, id: Int, what: String): T {
        advanceUntil(what) { screen(activity)?.findViewById<View>(id)?.isShown == true }
        return screen(activity)!!.findViewById(id)!!
    }

    private fun tab(activity: MainActivity, item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(item)!!.performClick()
    }

    /** Sends text in the chat on screen and waits for its reply to be typed out. */
    private fun send(activity: MainActivity, text: String) {
        val chat = chatFragment(activity)
        screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText(text)
        click(activity, R.id.ivChatSubmit)
        // The reply comes over the network in real time: waits longer between looper steps than advanceUntil.
        repeat(1000) {
            if (chat.isReadyToSend && chat.chatAdapter.dataList.lastOrNull()?.let { !it.isUser && !it.isTyping && it.text!!.contains(text) } == true) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        fail("no reply to \"$text\"")
    }

    /** From the main screen: a chat from the Ask AI tab's chat box, one message, and back. */
    private fun saveChat(activity: MainActivity, text: String) {
        tab(activity, R.id.aski)
        val box = shown<View>(activity, R.id.chatBox, "the chat box")
        val now = SystemClock.uptimeMillis()
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        advanceUntil("the chat screen") { destination(activity) == R.id.chatFragment }
        advanceUntil("the greeting") { chatFragment(activity).chatAdapter.dataList.isNotEmpty() }
        send(activity, text)
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
    }

    /** From the main screen: the Ask AI tab's "See all" opens the history, once it lists count chats. */
    private fun openHistory(activity: MainActivity, count: Int): RecyclerView {
        tab(activity, R.id.aski)
        shown<View>(activity, R.id.tvHistorySeeAll, "See all")
        click(activity, R.id.tvHistorySeeAll)
        advanceUntil("the history screen") { destination(activity) == R.id.historyFragment }
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
        advanceUntil("$count saved chats") { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    private fun count(sql: String, vararg args: String): Int {
        var n = -1
        thread {
            DataBase.instance!!.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); n = it.getInt(0) }
        }.join()
        return n
    }

    /** From the main screen: the AI Friend tab, once the new-friend page shows a name. */
    private fun friendTab(activity: MainActivity): View {
        tab(activity, R.id.aiFriend)
        advanceUntil("the new-friend page") {
            screen(activity)?.findViewById<TextView>(R.id.nameTv)?.let { it.isShown && it.text.isNotEmpty() } == true
        }
        return screen(activity)!!
    }

    /** The new-friend page's start button: a chat with the friend shown, who greets first. */
    private fun startFriendChat(activity: MainActivity, name: String): ChatFragment {
        assertEquals(name, screen(activity)!!.findViewById<TextView>(R.id.nameTv)!!.text.toString())
        click(activity, R.id.startBtn)
        advanceUntil("the chat with $name") { destination(activity) == R.id.chatFragment }
        val chat = chatFragment(activity)
        advanceUntil("$name's welcome") { chat.chatAdapter.dataList.isNotEmpty() }
        return chat
    }

    /** The friend chats listed on the AI Friend tab's second page, once there are count of them. */
    private fun friendChats(activity: MainActivity, count: Int): RecyclerView {
        friendTab(activity)
        // Looked up on the screen each time: the tab's page may be made anew while it loads.
        advanceUntil("$count friend chats") {
            screen(activity)?.findViewById<RecyclerView>(R.id.friendsChatRv)?.let { it.adapter?.itemCount == count && it.childCount == count } == true
        }
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.friendsChatRv)!!
        val tabs = screen(activity)!!.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.getTabAt(1)!!.view.performClick()
        advanceUntil("the friend chats page") { list.isShown }
        return list
    }

    @Test
    fun aSavedChatIsListedInTheHistoryOpensAndItsDeletionRemovesItAndItsMessages() {
        val controller = launchToMain()
        val activity = controller.get()
        saveChat(activity, "Hello there")

        val list = openHistory(activity, 1)
        val reply = "You said \"Answer as short as possible under 200 words to this query: Hello there\". This conversation has 1 message."
        assertEquals(listOf("Hello there", reply), shownTexts(list.getChildAt(0)))
        val id = (list.adapter as HistoryAdapter).differ.currentList.single().historyId

        // A tap opens the saved chat with its messages.
        list.getChildAt(0).performClick()
        advanceUntil("the saved chat") { destination(activity) == R.id.chatFragment }
        val chat = chatFragment(activity)
        advanceUntil("the saved messages") { chat.chatAdapter.dataList.size == 2 }
        assertEquals(listOf("Hello there", reply), chat.chatAdapter.dataList.map { it.text })
        activity.onBackPressedDispatcher.onBackPressed()

        // The delete icon asks first; Delete removes the chat and its messages and leaves the screen.
        val again = openHistoryFromScreen(activity)
        again.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.ui_delete_chat), dialog.findViewById<TextView>(R.id.tvDeleteTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.btnDelete)!!.performClick()
        assertFalse(dialog.isShowing)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        assertEquals(0, count("SELECT COUNT(*) FROM histories WHERE id = ?", id))
        assertEquals(0, count("SELECT COUNT(*) FROM history_chat WHERE userId = ?", id))
        tab(activity, R.id.aski)
        shown<View>(activity, R.id.emptyHistory, "the Ask AI tab without recent chats")
        controller.pause().stop().destroy()
    }

    @Test
    fun theAskAiRecentChatsFollowTheDatabaseAndEachChatDeletedThereLeavesThem() {
        val controller = launchToMain()
        val activity = controller.get()
        saveChat(activity, "Question 1")
        saveChat(activity, "Question 2")
        tab(activity, R.id.aski)
        val row = shown<RecyclerView>(activity, R.id.recyclerViewHistory, "the recent chats")
        advanceUntil("two recent chats") { row.childCount == 2 }

        // Each card's delete dialog removes it; with none left the placeholder shows.
        row.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        advanceUntil("one recent chat left") { row.childCount == 1 }
        assertFalse(screen(activity)!!.findViewById<View>(R.id.emptyHistory)!!.isShown)
        row.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        shown<View>(activity, R.id.emptyHistory, "the placeholder with no chat left")
        assertFalse(row.isShown)
        assertEquals(0, count("SELECT COUNT(*) FROM histories"))
        controller.pause().stop().destroy()
    }

    /** Back from a chat to the history screen it was opened from, once its list is shown again. */
    private fun openHistoryFromScreen(activity: MainActivity): RecyclerView {
        advanceUntil("the history screen") { destination(activity) == R.id.historyFragment }
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
        advanceUntil("the listed chat") { list.childCount == 1 }
        return list
    }

    @Test
    fun theHistoryShowsItsAdSlotFromTwoChatsAndCancelKeepsTheChat() {
        val controller = launchToMain()
        val activity = controller.get()
        saveChat(activity, "First question")
        var list = openHistory(activity, 1)
        val adSlot = screen(activity)!!.findViewById<View>(R.id.parentNativeContainerHome)!!
        advanceUntil("no ad slot for one chat") { adSlot.visibility == View.GONE }

        list.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(dialog.isShowing)
        click(activity, R.id.ivBackHistory)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        saveChat(activity, "Second question")
        list = openHistory(activity, 2)
        assertEquals(listOf("First question", "Second question").sorted(),
            (list.adapter as HistoryAdapter).differ.currentList.map { it.senderFirstMessage }.sorted())
        shown<View>(activity, R.id.parentNativeContainerHome, "the ad slot for two chats")

        // Cancel on one chat, then delete on the other: that other one goes.
        val ids = (list.adapter as HistoryAdapter).differ.currentList.map { it.historyId }
        list.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        list.getChildAt(1).findViewById<View>(R.id.ivDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        assertEquals(listOf(1, 0), ids.map { count("SELECT COUNT(*) FROM histories WHERE id = ?", it) })
        controller.pause().stop().destroy()
    }

    @Test
    fun aChosenFriendIsChattedWithAndThenListedOnTheAiFriendTab() {
        val controller = launchToMain()
        val activity = controller.get()
        val page = friendTab(activity)
        assertFalse(page.findViewById<View>(R.id.tabLayout)!!.isShown)

        // The next friend, then a chat with her: she greets first, and answers as the friend.
        click(activity, R.id.forward)
        advanceUntil("the next friend") { page.findViewById<TextView>(R.id.nameTv)!!.text.toString() == "AURORA" }
        val chat = startFriendChat(activity, "AURORA")
        assertEquals("AURORA", screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())
        val welcome = chat.chatAdapter.dataList.single().text!!
        send(activity, "Hi friend")
        val reply = chat.chatAdapter.dataList.last().text!!
        assertTrue(reply, reply.contains("AURORA") && reply.contains("to this query: Hi friend\"."))
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        // The tab now has its two pages; the second lists the friend with the last reply, and opens the chat.
        val list = friendChats(activity, 1)
        assertEquals(listOf("AURORA", reply), shownTexts(list.getChildAt(0)).take(2))
        list.getChildAt(0).performClick()
        advanceUntil("the friend chat") { destination(activity) == R.id.chatFragment }
        val again = chatFragment(activity)
        advanceUntil("the saved friend chat") { again.chatAdapter.dataList.size == 3 }
        assertEquals(listOf(welcome, "Hi friend", reply), again.chatAdapter.dataList.map { it.text })
        assertEquals("AURORA", screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theCharacterCardListsTheCharactersAndTheOneTappedGreetsAndAnswersInCharacter() {
        val controller = launchToMain()
        val activity = controller.get()
        friendTab(activity)
        click(activity, R.id.charCard)
        advanceUntil("the characters") { destination(activity) == R.id.characterAiFragment }
        val list = shown<RecyclerView>(activity, R.id.characterRv, "the character list")
        advanceUntil("the characters listed") { list.childCount > 0 }
        assertEquals(listOf("Isaac Newton"), shownTexts(list.getChildAt(0)).take(1))
        list.getChildAt(0).performClick()
        advanceUntil("the chat with Isaac Newton") { destination(activity) == R.id.chatFragment }
        val chat = chatFragment(activity)
        assertEquals("Isaac Newton", screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())
        advanceUntil("the greeting") { chat.chatAdapter.dataList.isNotEmpty() }
        assertTrue(chat.chatAdapter.dataList.single().text!!.startsWith("Hi, i am Isaac Newton, Let's chat!"))
        send(activity, "Who are you")
        val reply = chat.chatAdapter.dataList.last().text!!
        assertTrue(reply, reply.contains("Isaac Newton") && reply.contains("to this query: Who are you\"."))
        controller.pause().stop().destroy()
    }

    @Test
    fun theFriendArrowsMoveOneFriendTheStartLabelTellsAChatAndAFriendCanBeRemoved() {
        val controller = launchToMain()
        val activity = controller.get()
        val start = activity.getString(R.string.start_friendship)
        val carryOn = activity.getString(R.string.continue_chat)
        val first = friendTab(activity)
        assertEquals(start, first.findViewById<TextView>(R.id.startBtn)!!.text.toString())
        startFriendChat(activity, "AIDEN")
        send(activity, "Hello AIDEN")
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        val page = friendTab(activity)
        val name = page.findViewById<TextView>(R.id.nameTv)!!
        val button = page.findViewById<TextView>(R.id.startBtn)!!
        advanceUntil("the label for a friend with a chat") { button.text.toString() == carryOn }
        assertFalse(page.findViewById<View>(R.id.previous)!!.isShown)
        // As a user does, each arrow waits for the pages to come to rest (each page asks for its label again then).
        val pages = page.findViewById<ViewPager2>(R.id.newFriendViewPager)!!
        for ((arrow, friend, label) in listOf(Triple(R.id.forward, "AURORA", start), Triple(R.id.forward, "NOVA", start),
                Triple(R.id.previous, "AURORA", start), Triple(R.id.previous, "AIDEN", carryOn))) {
            click(activity, arrow)
            advanceUntil("$friend after the arrow") {
                pages.scrollState == ViewPager2.SCROLL_STATE_IDLE && name.text.toString() == friend && button.text.toString() == label
            }
            // With the FRIEND/CHAT tab row above the page, the button (scrolled to on a small screen) shows its label whole.
            button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
            val shown = Rect()
            assertTrue("$label shows whole", button.getGlobalVisibleRect(shown) && shown.height() == button.height &&
                button.height >= button.totalPaddingTop + button.layout.height + button.totalPaddingBottom)
        }

        // Removing the friend from the chat's menu: a notice, back to the tab, which has the one page again.
        friendChats(activity, 1).getChildAt(0).performClick()
        advanceUntil("the friend chat") { destination(activity) == R.id.chatFragment }
        advanceUntil("the saved friend chat") { chatFragment(activity).chatAdapter.dataList.size == 3 }
        click(activity, R.id.ivMore)
        shadowOf(activity.application).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvUnfriend)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.remove_some_friend, "AIDEN"), dialog.findViewById<TextView>(R.id.tvDeleteDes)!!.text.toString())
        dialog.findViewById<View>(R.id.btnDelete)!!.performClick()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        assertEquals("AIDEN was removed as friend", ShadowToast.getTextOfLatestToast())
        val after = friendTab(activity)
        advanceUntil("the label for a friend without a chat") { after.findViewById<TextView>(R.id.startBtn)!!.text.toString() == start }
        assertFalse(after.findViewById<View>(R.id.tabLayout)!!.isShown)
        assertEquals(0, count("SELECT COUNT(*) FROM histories WHERE friend = ?", "AIDEN"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theFriendReminderNotifiesAndOpensTheAiFriendTab() {
        val controller = launchToMain()
        val activity = controller.get()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))

        // Without a friend chat, tomorrow's reminder asks the user to make a friend.
        advanceUntil("the reminder") { alarms.scheduledAlarms.isNotEmpty() }
        var alarm = alarms.scheduledAlarms.single()
        assertEquals(1, shadowOf(alarm.operation).savedIntent.getIntExtra("requestCodee", 0))
        val day = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
        assertTrue(alarm.triggerAtTime in day - 60_000..day)
        alarm.operation!!.send()
        advanceUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        var shown = notifications.allNotifications.single()
        assertEquals("ASKI", shown.channelId)
        assertEquals("Wanna make an AI friend?", shown.extras.getString(Notification.EXTRA_TITLE))

        // After a friend chat, the reminder is about that friend.
        friendTab(activity)
        startFriendChat(activity, "AIDEN")
        send(activity, "Hello AIDEN")
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        advanceUntil("the friend's reminder") {
            alarms.scheduledAlarms.singleOrNull()?.let { shadowOf(it.operation).savedIntent.getStringExtra("friend") } == "AIDEN"
        }
        alarm = alarms.scheduledAlarms.single()
        assertEquals(2, shadowOf(alarm.operation).savedIntent.getIntExtra("requestCodee", 0))
        activity.getSystemService(NotificationManager::class.java)!!.cancelAll()
        alarm.operation!!.send()
        advanceUntil("the friend's notification") { notifications.allNotifications.isNotEmpty() }
        shown = notifications.allNotifications.single()
        assertEquals("AIDEN is missing you!", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Continue your chat now!", shown.extras.getString(Notification.EXTRA_TEXT))
        controller.pause().stop().destroy()

        // A tap opens the app on the AI Friend tab, where the friend's chat is one tap away.
        val tap: Intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val app = opened.get()
        advanceUntil("the main screen") { destination(app) == R.id.mainFragment }
        advanceUntil("the AI Friend tab") { app.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId == R.id.aiFriend }
        // The chats page is made once the tab's pager gets to it.
        advanceUntil("the friend chat listed") { screen(app)?.findViewById<RecyclerView>(R.id.friendsChatRv)?.childCount == 1 }
        screen(app)!!.findViewById<RecyclerView>(R.id.friendsChatRv)!!.getChildAt(0).performClick()
        advanceUntil("the friend chat") { destination(app) == R.id.chatFragment }
        advanceUntil("the saved friend chat") { chatFragment(app).chatAdapter.dataList.size == 3 }
        assertEquals("AIDEN", screen(app)!!.findViewById<TextView>(R.id.toolbarTv)!!.text.toString())
        opened.pause().stop().destroy()
    }
}

package com.example.funsolchatgpt

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.ui.ChatFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ChatExploreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ChatApi.start()
        }
    }

    private fun texts(v: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x is TextView && x.isShown && x !is EditText) out.add(x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        if (v != null) walk(v)
        return out
    }

    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    }

    private fun step(name: String, block: () -> Unit) {
        try { block(); println("STEP OK $name") } catch (e: Throwable) { println("STEP FAIL $name: $e"); e.printStackTrace(System.out) }
    }

    @Test
    fun explore() {
        val controller = launchToMain()
        val activity = controller.get()
        val tabs: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)!!
        tabs.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("home") { screen(activity)?.findViewById<View>(R.id.chatBox)?.isShown == true }
        touch(screen(activity)!!.findViewById(R.id.chatBox)!!)
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        val chat = screen(activity)!!
        val rv = chat.findViewById<RecyclerView>(R.id.recyclerChat)!!
        fun frag() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment as ChatFragment
        val f = frag()
        advanceUntil("greeting") { f.chatAdapter.dataList.isNotEmpty() }
        println("GREETING " + texts(rv) + " online=" + chat.findViewById<TextView>(R.id.onlineTv)!!.text)
        chat.findViewById<EditText>(R.id.etChat)!!.setText("Hello there")
        click(activity, R.id.ivChatSubmit)
        advanceUntil("typing") { f.loadingLiveData.value == true }
        println("WHILE " + texts(rv) + " online=" + chat.findViewById<TextView>(R.id.onlineTv)!!.text + " submit=" + chat.findViewById<View>(R.id.ivChatSubmit)!!.isShown)
        advanceUntil("reply") { texts(rv).contains("Regenerate response") }
        println("TEXTS1 " + texts(rv) + " requests=" + ChatApi.requests)
        chat.findViewById<EditText>(R.id.etChat)!!.setText("And again")
        click(activity, R.id.ivChatSubmit)
        advanceUntil("reply2") { f.chatAdapter.dataList.size == 5 && texts(rv).contains("Regenerate response") }
        println("TEXTS2 " + texts(rv))
        val last = rv.getChildAt(rv.childCount - 1)
        step("copy") {
            last.findViewById<View>(R.id.ivCopy)!!.performClick()
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            println("CLIP " + cm.primaryClip?.getItemAt(0)?.text + " toast=" + ShadowToast.getTextOfLatestToast())
        }
        step("speak") {
            last.findViewById<View>(R.id.ivSpeak)!!.performClick()
            val tts = shadowOf(f.getTextToSpeech())
            println("SPOKE " + tts.lastSpokenText)
        }
        step("sender copy") {
            rv.getChildAt(rv.childCount - 2).findViewById<View>(R.id.ivCopy)!!.performClick()
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            println("CLIP2 " + cm.primaryClip?.getItemAt(0)?.text)
        }
        step("regenerate") {
            last.findViewById<View>(R.id.tvStop)!!.performClick()
            advanceUntil("regen") { f.chatAdapter.dataList.size == 7 && texts(rv).contains("Regenerate response") }
            println("REGEN " + f.chatAdapter.dataList.map { it.text })
        }
        step("stop") {
            chat.findViewById<EditText>(R.id.etChat)!!.setText("Third one")
            click(activity, R.id.ivChatSubmit)
            advanceUntil("typing3") { texts(rv).contains("Stop generating") }
            val row = (0 until rv.childCount).map { rv.getChildAt(it) }.last { it.findViewById<TextView>(R.id.tvStop)?.isShown == true }
            row.findViewById<View>(R.id.tvStop)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            println("STOPPED " + texts(rv).takeLast(3) + " ready=" + f.isReadyToSend + " submit=" + chat.findViewById<View>(R.id.ivChatSubmit)!!.isShown)
        }
        step("flag remove") {
            rv.getChildAt(rv.childCount - 1).findViewById<View>(R.id.ivFlag)!!.performClick()
            val d = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            advanceUntil("removed") { f.chatAdapter.dataList.size == 8 }
            println("REMOVED " + f.chatAdapter.dataList.map { it.text })
        }
        step("disclaimer") {
            click(activity, R.id.ivDisclaimer)
            println("POPUP " + shadowOf(activity.application).latestPopupWindow?.isShowing)
            shadowOf(activity.application).latestPopupWindow?.dismiss()
        }
        step("go to bottom") {
            chat.findViewById<View>(R.id.ivGoToBottom)!!.visibility = View.VISIBLE
            click(activity, R.id.ivGoToBottom)
            println("BOTTOM " + chat.findViewById<View>(R.id.ivGoToBottom)!!.visibility)
        }
        step("share") {
            click(activity, R.id.ivMore)
            val popup = shadowOf(activity.application).latestPopupWindow!!
            popup.contentView.findViewById<View>(R.id.tvShareChat)!!.performClick()
            advanceUntil("share") { shadowOf(activity).peekNextStartedActivity() != null }
            val i = shadowOf(activity).nextStartedActivity
            println("SHARE " + i.action + " " + (i.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))?.getStringExtra(android.content.Intent.EXTRA_TEXT))
        }
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("main") { destination(activity) == R.id.mainFragment }
        advanceUntil("home list") { screen(activity)?.findViewById<View>(R.id.recyclerViewHistory)?.let { it.isShown && ((it as RecyclerView).adapter?.itemCount ?: 0) > 0 } == true }
        val home = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
        println("HOME " + texts(home))
        home.getChildAt(0).performClick()
        advanceUntil("reopen") { destination(activity) == R.id.chatFragment }
        val g = frag()
        advanceUntil("restored") { g.chatAdapter.dataList.isNotEmpty() }
        println("REOPEN " + g.chatAdapter.dataList.map { it.text } + " toolbar=" + screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text)
        step("clear") {
            click(activity, R.id.ivMore)
            shadowOf(activity.application).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvClearChat)!!.performClick()
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<View>(R.id.btnDelete)!!.performClick()
            advanceUntil("cleared") { g.chatAdapter.dataList.isEmpty() }
            println("CLEARED toast=" + ShadowToast.getTextOfLatestToast())
        }
        controller.pause().stop().destroy()
    }
}

package com.example.funsolchatgpt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ChatFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatExplore2Test {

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

    private fun frag(activity: MainActivity) = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as ChatFragment

    private fun openChat(activity: MainActivity, id: Int): ChatFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("home") { screen(activity)?.findViewById<View>(id)?.isShown == true }
        click(activity, id)
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        return frag(activity)
    }

    private fun send(activity: MainActivity, text: String) {
        screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText(text)
        click(activity, R.id.ivChatSubmit)
    }

    @Test
    fun limit() {
        val controller = launchToMain()
        val activity = controller.get()
        val f = openChat(activity, R.id.view1)
        activity.requirePrefs().writeInt(0, "messageCount")
        send(activity, "Over the limit")
        advanceUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        println("LIMIT " + f.chatAdapter.dataList + " req=" + ChatApi.requests)
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG " + texts(d.window!!.decorView))
        d.findViewById<View>(R.id.tvAdGetMore)?.performClick()
        advanceUntil("reward") { activity.requirePrefs().readInt("messageCount", 20) == 1 }
        println("REWARD toast=" + ShadowToast.getTextOfLatestToast() + " count=" + activity.requirePrefs().readInt("messageCount", 20))
        send(activity, "Now it goes")
        advanceUntil("reply") { f.chatAdapter.dataList.any { it.text!!.contains("Now it goes") && !it.isUser } && f.isReadyToSend }
        println("AFTER " + f.chatAdapter.dataList.map { it.text })
        controller.pause().stop().destroy()
    }

    @Test
    fun length() {
        val controller = launchToMain()
        val activity = controller.get()
        val f = openChat(activity, R.id.view1)
        ChatApi.finishReasons.add("length")
        send(activity, "Tell a long story")
        advanceUntil("continued") { ChatApi.requests.size >= 2 && f.isReadyToSend }
        println("LENGTH " + f.chatAdapter.dataList.map { it.text } + " req=" + ChatApi.requests)
        controller.pause().stop().destroy()
    }

    @Test
    fun failure() {
        val controller = launchToMain()
        val activity = controller.get()
        val f = openChat(activity, R.id.view1)
        System.setProperty("aski.server", "http://127.0.0.1:1/")
        send(activity, "Will fail")
        advanceUntil("failed") { ShadowToast.getTextOfLatestToast() != null }
        println("FAIL " + f.chatAdapter.dataList.map { it.text } + " toast=" + ShadowToast.getTextOfLatestToast() + " submit=" + screen(activity)!!.findViewById<View>(R.id.ivChatSubmit)!!.isShown + " ready=" + f.isReadyToSend)
        ChatApi.start()
        controller.pause().stop().destroy()
    }

    @Test
    fun character() {
        val controller = launchToMain()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("home") { screen(activity)?.findViewById<View>(R.id.view3)?.isShown == true }
        click(activity, R.id.view3)
        advanceUntil("characters") { destination(activity) == R.id.characterAiFragment }
        val rv = screen(activity)!!.findViewById<RecyclerView>(R.id.characterRv)!!
        advanceUntil("rows") { rv.childCount > 0 }
        println("CHARS " + texts(rv))
        rv.getChildAt(0).performClick()
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        val f = frag(activity)
        advanceUntil("greeting") { f.chatAdapter.dataList.isNotEmpty() }
        println("CHARCHAT " + f.chatAdapter.dataList.map { it.text } + " toolbar=" + screen(activity)!!.findViewById<TextView>(R.id.toolbarTv)!!.text)
        send(activity, "Who are you")
        advanceUntil("reply") { f.chatAdapter.dataList.size >= 3 && f.isReadyToSend }
        println("CHARREPLY " + f.chatAdapter.dataList.map { it.text } + " req=" + ChatApi.requests)
        controller.pause().stop().destroy()
    }

    @Test
    fun emptyAndOffline() {
        val controller = launchToMain()
        val activity = controller.get()
        val f = openChat(activity, R.id.view1)
        send(activity, "   ")
        advanceUntil("x") { true }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        println("EMPTY " + f.chatAdapter.dataList + " req=" + ChatApi.requests)
        val cm = activity.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null)
        send(activity, "Offline")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        println("OFFLINE " + f.chatAdapter.dataList + " toast=" + ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    @Test
    fun review() {
        val controller = launchToMain()
        val activity = controller.get()
        val f = openChat(activity, R.id.view1)
        activity.requirePrefs().writeInt(3, "messageCount")
        send(activity, "Review time")
        advanceUntil("reply") { f.chatAdapter.dataList.size >= 2 && f.isReadyToSend }
        println("REVIEW " + f.chatAdapter.dataList.map { it.text } + " count=" + activity.requirePrefs().readInt("messageCount", 20))
        controller.pause().stop().destroy()
    }
}

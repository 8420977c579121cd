package com.example.funsolchatgpt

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
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class I8ExploreTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { ChatApi.start() }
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
    private fun step(name: String, block: () -> Unit) {
        try { block(); println("STEP OK $name") } catch (e: Throwable) { println("STEP FAIL $name: $e"); e.printStackTrace(System.out) }
    }

    @Test
    fun history() {
        val controller = launchToMain()
        val activity = controller.get()
        fun frag() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment
        val tabs: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)!!
        tabs.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("home") { screen(activity)?.findViewById<View>(R.id.chatBox)?.isShown == true }
        val t = android.os.SystemClock.uptimeMillis()
        screen(activity)!!.findViewById<View>(R.id.chatBox)!!.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, 5f, 5f, 0))
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        val f = frag() as ChatFragment
        advanceUntil("greeting") { f.chatAdapter.dataList.isNotEmpty() }
        screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText("Hello there")
        click(activity, R.id.ivChatSubmit)
        advanceUntil("reply") { texts(screen(activity)).contains("Regenerate response") }
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("main") { destination(activity) == R.id.mainFragment }
        println("HOME texts " + texts(screen(activity)))
        step("see all") {
            advanceUntil("see all shown") { screen(activity)?.findViewById<View>(R.id.tvHistorySeeAll)?.isShown == true }
            click(activity, R.id.tvHistorySeeAll)
            advanceUntil("history") { destination(activity) == R.id.historyFragment }
            advanceUntil("history list") { (screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!.adapter?.itemCount ?: 0) > 0 }
            val rv = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
            println("HISTORY texts " + texts(screen(activity)))
            rv.getChildAt(0).performClick()
            advanceUntil("reopen") { destination(activity) == R.id.chatFragment }
            val g = frag() as ChatFragment
            advanceUntil("restored") { g.chatAdapter.dataList.isNotEmpty() }
            println("REOPEN " + g.chatAdapter.dataList.map { it.text })
            activity.onBackPressedDispatcher.onBackPressed()
            advanceUntil("history again") { destination(activity) == R.id.historyFragment }
            advanceUntil("history list2") { (screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!.adapter?.itemCount ?: 0) > 0 }
            val rv2 = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerViewHistory)!!
            rv2.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
            val d = ShadowDialog.getLatestDialog()
            println("DIALOG " + texts(d.window!!.decorView))
            d.findViewById<View>(R.id.btnDelete)!!.performClick()
            advanceUntil("back") { destination(activity) == R.id.mainFragment }
            val hf = activity.viewModel.value
            val vm = activity.viewModel.value
            advanceUntil("db") { kotlinx.coroutines.runBlocking { vm.allMessages.first() }.isEmpty() }
            println("AFTER rows=" + kotlinx.coroutines.runBlocking { vm.allMessages.first() })
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun friend() {
        val controller = launchToMain()
        val activity = controller.get()
        fun frag() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment
        val tabs: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)!!
        step("friend tab") {
            tabs.findViewById<View>(R.id.aiFriend)!!.performClick()
            advanceUntil("new friend") { screen(activity)?.findViewById<View>(R.id.startBtn)?.isShown == true }
            println("FRIEND texts " + texts(screen(activity)))
            screen(activity)!!.findViewById<View>(R.id.forward)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            println("FRIEND2 texts " + texts(screen(activity)))
            screen(activity)!!.findViewById<View>(R.id.startBtn)!!.performClick()
            advanceUntil("chat") { destination(activity) == R.id.chatFragment }
            val f = frag() as ChatFragment
            advanceUntil("welcome") { f.chatAdapter.dataList.isNotEmpty() }
            println("WELCOME " + f.chatAdapter.dataList.map { it.text } + " toolbar=" + texts(screen(activity)))
            screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText("Hi friend")
            click(activity, R.id.ivChatSubmit)
            advanceUntil("reply") { f.chatAdapter.dataList.size >= 3 && f.isReadyToSend }
            println("AFTER " + f.chatAdapter.dataList.map { it.text })
            activity.onBackPressedDispatcher.onBackPressed()
            advanceUntil("main") { destination(activity) == R.id.mainFragment }
            advanceUntil("tabs") { screen(activity)?.findViewById<View>(R.id.tabLayout)?.isShown == true }
            println("MAIN texts " + texts(screen(activity)))
            val list = screen(activity)!!.findViewById<RecyclerView>(R.id.friendsChatRv)!!
            advanceUntil("friends") { (list.adapter?.itemCount ?: 0) > 0 }
            list.getChildAt(0).performClick()
            advanceUntil("chat2") { destination(activity) == R.id.chatFragment }
            val g = frag() as ChatFragment
            advanceUntil("restored") { g.chatAdapter.dataList.size >= 3 }
            println("REOPEN " + texts(screen(activity)))
            click(activity, R.id.ivMore)
            val popup = shadowOf(activity.application).latestPopupWindow!!
            println("POPUP " + texts(popup.contentView))
            popup.contentView.findViewById<View>(R.id.tvUnfriend)!!.performClick()
            val d = ShadowDialog.getLatestDialog()
            println("DIALOG " + texts(d.window!!.decorView))
            d.findViewById<View>(R.id.btnDelete)!!.performClick()
            advanceUntil("main2") { destination(activity) == R.id.mainFragment }
            println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            println("MAIN2 texts " + texts(screen(activity)))
            val am = shadowOf(activity.getSystemService(android.app.AlarmManager::class.java))
            println("ALARMS " + am.scheduledAlarms.map { it.triggerAtTime.toString() + " " + shadowOf(it.operation).savedIntent.extras?.keySet()?.map { k -> k + "=" + shadowOf(it.operation).savedIntent.extras!!.get(k) } })
        }
        controller.pause().stop().destroy()
    }
}

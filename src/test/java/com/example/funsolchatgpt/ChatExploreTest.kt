package com.example.funsolchatgpt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatExploreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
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

    @Test
    fun explore() {
        val controller = launchToMain()
        val activity = controller.get()
        val tabs: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)!!
        advanceUntil("first launch tab switch") { false.also { } ; true }
        tabs.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("home") { screen(activity)?.findViewById<View>(R.id.view1)?.isShown == true }
        click(activity, R.id.view1)
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        val chat = screen(activity)!!
        chat.findViewById<EditText>(R.id.etChat)!!.setText("Hello there")
        click(activity, R.id.ivChatSubmit)
        val rv = chat.findViewById<RecyclerView>(R.id.recyclerChat)!!
        try {
            advanceUntil("reply") { texts(rv).any { it.contains("You said") && !it.endsWith("_") } }
        } finally {
            println("TEXTS1 " + texts(rv))
        }
        chat.findViewById<EditText>(R.id.etChat)!!.setText("And again")
        click(activity, R.id.ivChatSubmit)
        try {
            advanceUntil("reply2") { texts(rv).any { it.contains("And again") && it.contains("You said") && !it.endsWith("_") } }
        } finally {
            println("TEXTS2 " + texts(rv))
        }
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("main") { destination(activity) == R.id.mainFragment }
        advanceUntil("home list") { screen(activity)?.findViewById<View>(R.id.recyclerViewHistory)?.let { it.isShown && ((it as RecyclerView).adapter?.itemCount ?: 0) > 0 } == true }
        println("HOME " + texts(screen(activity)!!.findViewById(R.id.recyclerViewHistory)))
        controller.pause().stop().destroy()
    }
}

package com.example.funsolchatgpt

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArtExploreTest {
    companion object { @BeforeClass @JvmStatic fun s() { LocalServer.start() } }

    fun idle(ms: Long) { repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(2) } }

    fun dump(v: View, d: Int = 0) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val t = (v as? TextView)?.text
        if (v.isShown) println("  ".repeat(d) + v.javaClass.simpleName + " " + id + (if (t != null) " '$t'" else "") + (if (v is androidx.recyclerview.widget.RecyclerView) " items=" + v.adapter?.itemCount else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun explore() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = c.get()
        val host = a.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idle(8000)
        println("DEST " + host.navController.currentDestination)
        host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.continueBtn)?.performClick()
        idle(2000)
        host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.skipBtn)?.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        a.findViewById<View>(R.id.aiArt)!!.performClick()
        idle(5000)
        dump(a.window.decorView)
    }
}

package com.example.funsolchatgpt

import android.app.Dialog
import android.view.View
import android.widget.TextView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.AppDriver.navController
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumExploreTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() { LocalServer.start() }
    }

    private fun texts(v: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x is TextView && x.isShown) out.add(x.javaClass.simpleName + ":" + (if (x.id > 0) x.resources.getResourceEntryName(x.id) else "") + "=" + x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        if (v != null) walk(v)
        return out
    }

    @Test
    fun explore() {
        val controller = launchToMain()
        val activity = controller.get()
        advanceUntil("icon") { screen(activity)?.findViewById<View>(R.id.ivMainPremium)?.isShown == true }
        click(activity, R.id.ivMainPremium)
        advanceUntil("premium") { destination(activity) == R.id.premiumFragment }
        println("PREMIUM " + texts(screen(activity)))
        println("ivBack shown " + screen(activity)!!.findViewById<View>(R.id.ivBack)!!.isShown)
        advanceUntil("ivBack") { screen(activity)!!.findViewById<View>(R.id.ivBack)!!.isShown }
        click(activity, R.id.constraintLifePre)
        click(activity, R.id.buyBtn)
        advanceUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG " + texts(d.window!!.decorView))
        d.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("main") { destination(activity) == R.id.mainFragment }
        println("BACK TO " + activity.resources.getResourceEntryName(destination(activity)!!))
        println("started " + shadowOf(activity).nextStartedActivity)
        controller.pause().stop().destroy()
    }
}

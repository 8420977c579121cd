package com.example.funsolchatgpt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AiTaskFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    private fun openTaskTab(activity: MainActivity): View {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.taskAi
        var tab: View? = null
        advanceUntil("the AI Task tab") {
            tab = screen(activity)?.findViewById<View>(R.id.tasksRv)?.takeIf { it.isShown && ((it as RecyclerView).adapter?.itemCount ?: 0) > 0 }
            tab != null
        }
        return tab!!
    }

    @Test
    fun explore() {
        val controller = launchToMain()
        val activity = controller.get()
        val rv = openTaskTab(activity) as RecyclerView
        println("items: " + rv.adapter?.itemCount + " children " + rv.childCount)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        println("children " + rv.childCount)
        rv.getChildAt(0).performClick()
        advanceUntil("the sheet") { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        println("title " + sheet.findViewById<TextView>(R.id.tvTitle)?.text)
        sheet.findViewById<EditText>(R.id.etPrompt)!!.setText("cats")
        println("gen " + sheet.findViewById<View>(R.id.generateBtn)!!.isShown + " ad " + sheet.findViewById<View>(R.id.generateAdBtn)!!.isShown)
        sheet.findViewById<View>(R.id.generateAdBtn)!!.performClick()
        advanceUntil("result") { destination(activity) == R.id.postResultFragment }
        advanceUntil("reply") { screen(activity)?.findViewById<TextView>(R.id.resultTv)?.text?.startsWith("You said") == true }
        println("result " + screen(activity)?.findViewById<TextView>(R.id.resultTv)?.text)
        controller.pause().stop().destroy()
    }

    @Test
    fun exploreCaption() {
        val controller = launchToMain()
        val activity = controller.get()
        openTaskTab(activity)
        for (id in listOf(R.id.insta, R.id.fb, R.id.twitter, R.id.tiktok)) {
            AppDriver.click(activity, id)
            advanceUntil("caption") { destination(activity) == R.id.addCaption }
            println("toolbar " + screen(activity)!!.findViewById<TextView>(R.id.toolbar)!!.text + " heading " + screen(activity)!!.findViewById<TextView>(R.id.headingTv)!!.text)
            if (id != R.id.tiktok) { activity.onBackPressedDispatcher.onBackPressed(); advanceUntil("main") { destination(activity) == R.id.mainFragment } ; openTaskTab(activity) }
        }
        screen(activity)!!.findViewById<EditText>(R.id.promptEt)!!.setText("my dog")
        AppDriver.click(activity, R.id.chip8)
        val g = screen(activity)!!.findViewById<View>(R.id.generateBtn)!!
        println("gen shown " + g.isShown + " gen2 " + screen(activity)!!.findViewById<View>(R.id.generateBtn2)!!.isShown)
        AppDriver.click(activity, R.id.generateBtn2)
        advanceUntil("result") { destination(activity) == R.id.postResultFragment }
        advanceUntil("reply") { screen(activity)?.findViewById<TextView>(R.id.resultTv)?.text?.startsWith("You said") == true }
        println("result " + screen(activity)?.findViewById<TextView>(R.id.resultTv)?.text + " toolbar " + screen(activity)!!.findViewById<TextView>(R.id.toolbar)!!.text)
        controller.pause().stop().destroy()
    }
}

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
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.ui.ArtResultFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArtExploreTest {
    companion object { @BeforeClass @JvmStatic fun s() { LocalServer.start() } }

    @Test
    fun explore() {
        val c = AppDriver.launchToMain()
        val a = c.get()
        app.chat.ChatUtils.isEnabledFlag = true
        a.findViewById<View>(R.id.aiArt)!!.performClick()
        advanceUntil("art tab") { screen(a)?.findViewById<View>(R.id.promptEt)?.isShown == true }
        screen(a)!!.findViewById<EditText>(R.id.promptEt)!!.setText("two moons")
        click(a, R.id.generateImgBtn)
        advanceUntil("result") { destination(a) == R.id.artResultFragment }
        val host = a.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val f = host.childFragmentManager.primaryNavigationFragment as ArtResultFragment
        advanceUntil("images") { f.resultItems.size == 1 && f.binding.viewPager.isShown }
        println("WATERMARK " + f.binding.watermark.visibility + " showAds=" + f.showAds + " logo=" + f.binding.watermarkLogo.isShown)
        click(a, R.id.generateBtn2)
        advanceUntil("two images") { f.resultItems.size == 2 && f.binding.viewPager.isShown }
        println("LABEL " + f.binding.imageNoTv.text + " pos " + f.currentPosition + " items " + f.resultItems)
        click(a, R.id.previous)
        advanceUntil("p0") { f.currentPosition == 0 }
        click(a, R.id.flag)
        advanceUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        advanceUntil("one") { f.resultItems.size == 1 }
        println("LABEL " + f.binding.imageNoTv.text + " pos " + f.currentPosition + " pager " + f.binding.viewPager.currentItem)
        advanceUntil("dlg gone") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog()).dismiss()
        click(a, R.id.watermarkLogo)
        advanceUntil("wm dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvAdGetMore) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAdGetMore)!!.performClick()
        advanceUntil("wm gone") { f.binding.watermark.visibility == View.GONE }
        println("WATERMARK " + f.binding.watermark.visibility + " showAds=" + f.showAds + " toast " + ShadowToast.getTextOfLatestToast())
        click(a, R.id.flag)
        advanceUntil("dialog2") { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.getButton(android.app.AlertDialog.BUTTON_POSITIVE) != null && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        advanceUntil("main") { destination(a) == R.id.mainFragment }
        println("BACK ON MAIN")
    }
}

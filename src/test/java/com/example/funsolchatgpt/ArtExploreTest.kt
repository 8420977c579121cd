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
        val art = a.window.decorView
        println("INSPIRATIONS " + art.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.inspirationRv)!!.adapter?.itemCount)
        val mf = host.childFragmentManager.primaryNavigationFragment!!
        val aaf = mf.childFragmentManager.findFragmentByTag("aiArt") as app.ui.handlers.AiArtFragment
        println("AAF " + aaf.inspirationAdapter.differ.currentList.size + " " + aaf.binding.inspirationRv.visibility + " " + aaf.binding.inspirationRv.layoutManager + " same=" + (aaf.binding.inspirationRv === art.findViewById(R.id.inspirationRv)) + " " + app.chat.ChatUtils.historyList.size)
        art.findViewById<android.widget.EditText>(R.id.promptEt)!!.setText("a red fox in snow")
        art.findViewById<View>(R.id.advanceSettingBtn)!!.performClick()
        idle(1000)
        println("SHEET")
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.s2)!!.performClick()
        sheet.findViewById<android.widget.SeekBar>(R.id.stepsSeekbar)!!.progress = 33
        println("BODY " + com.example.funsolchatgpt.ui.ArtResultFragment.artBody)
        sheet.dismiss()
        idle(500)
        art.findViewById<View>(R.id.generateImgBtn)!!.performClick()
        idle(8000)
        println("DEST " + host.navController.currentDestination)
        println("BODY " + com.example.funsolchatgpt.ui.ArtResultFragment.artBody)
        fun scr() = host.childFragmentManager.primaryNavigationFragment!!.view!!
        scr().findViewById<View>(R.id.downloadBtn)!!.performClick()
        idle(4000)
        println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        scr().findViewById<View>(R.id.back)!!.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        val art2 = a.window.decorView
        println("DOWNLOADS STRIP " + art2.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.downloadsRv)!!.adapter?.itemCount)
        art2.findViewById<View>(R.id.seeAll1)!!.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        dump(a.window.decorView)
        val grid = scr().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.downloadsRv)!!
        repeat(100) { if ((grid.adapter?.itemCount ?: 0) == 0) idle(200) }
        val df = host.childFragmentManager.primaryNavigationFragment as com.example.funsolchatgpt.ui.DownloadsFragment
        println("GRID " + grid.adapter?.itemCount + " items=" + df.items)
        kotlinx.coroutines.runBlocking { runCatching { df.items.clear(); df.items.addAll(df.viewModel.getExistingHistory()); df.insertDateHeaders() }.onFailure { it.printStackTrace() } }
        println("GRID2 " + df.items)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.downloadImg)!!.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        scr().findViewById<View>(R.id.downloadImg)!!.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        dump(a.window.decorView)
        println("SECURE " + (a.window.attributes.flags and 8192))
        scr().findViewById<View>(R.id.back)!!.performClick()
        idle(2000)
        println("DEST " + host.navController.currentDestination)
        println("SECURE " + (a.window.attributes.flags and 8192))
        a.onBackPressedDispatcher.onBackPressed(); idle(1500)
        a.onBackPressedDispatcher.onBackPressed(); idle(1500)
        println("DEST " + host.navController.currentDestination)
        a.window.decorView.findViewById<View>(R.id.artHistoryIv)!!.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        val hist = scr().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewHistory)!!
        repeat(50) { if ((hist.adapter?.itemCount ?: 0) == 0) idle(200) }
        dump(a.window.decorView)
        hist.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(3000)
        println("DEST " + host.navController.currentDestination)
        println("PROMPT " + a.window.decorView.findViewById<android.widget.EditText>(R.id.promptEt)!!.text)
    }
}

package com.example.funsolchatgpt

import android.view.View
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.screen
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtExplore2Test {
    companion object { @BeforeClass @JvmStatic fun s() { LocalServer.start() } }

    @Test
    fun premium() {
        val c = AppDriver.launchToMain()
        val a = c.get()
        advanceUntil("icon") { screen(a)?.findViewById<View>(R.id.ivMainPremium)?.isShown == true }
        click(a, R.id.ivMainPremium)
        advanceUntil("paywall") { destination(a) == R.id.premiumFragment }
        billing.BillingHelper.paid = true
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) { throw SecurityException("exit") }
        })
        try {
            advanceUntil("buy") { screen(a)?.findViewById<View>(R.id.buyBtn)?.isShown == true }
            click(a, R.id.buyBtn)
            advanceUntil("premium") { network.NetworkChecker(a).isPremium() }
            advanceUntil("x") { false }
        } catch (e: Throwable) { println("CAUGHT " + e) } finally { billing.BillingHelper.paid = false; System.setSecurityManager(previous) }
        println("DEST " + AppDriver.navController(a).currentDestination + " " + a.isFinishing)
        c.pause().stop().destroy()
        val c2 = AppDriver.launch(); val a2 = c2.get()
        advanceUntil("main") { destination(a2) == R.id.mainFragment }
        a2.findViewById<View>(R.id.aiArt)!!.performClick()
        advanceUntil("art tab") { screen(a2)?.findViewById<View>(R.id.promptEt)?.isShown == true }
        println("GENBTN " + screen(a2)!!.findViewById<View>(R.id.generateBtn)!!.isShown + " " + screen(a2)!!.findViewById<View>(R.id.generateImgBtn)!!.isShown)
    }
}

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
import com.example.funsolchatgpt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The paywall (premiumFragment, the screen every premium entry of the app opens) as a free user meets it:
 * prices from the billing stand-in, the close icon after its delay, a purchase that ends not bought and
 * the offer it brings, the back key's offer, and leaving the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    private fun text(view: View?, id: Int): String = view!!.findViewById<TextView>(id)!!.text.toString()

    /** The dialog on screen now, once it is showing. */
    private fun shownDialog(what: String): Dialog {
        advanceUntil(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun openPaywallFromMain(activity: MainActivity) {
        advanceUntil("the premium icon") { screen(activity)?.findViewById<View>(R.id.ivMainPremium)?.isShown == true }
        click(activity, R.id.ivMainPremium)
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
    }

    @Test
    fun aFreeUserSeesThePricesBuysWithoutPayingAndLeavesThroughTheOffers() {
        val controller = launchToMain()
        val activity = controller.get()
        openPaywallFromMain(activity)
        val paywall = screen(activity)
        // Prices come from the billing helper: weekly on the weekly card, monthly on the other card.
        assertEquals("\$2.99/Weekly", text(paywall, R.id.tvWeeklyPrice))
        assertEquals("\$6.99/Monthly", text(paywall, R.id.tvLifeTime))
        // The close icon comes after its delay.
        assertFalse(paywall!!.findViewById<View>(R.id.ivBack)!!.isShown)
        advanceUntil("the close icon") { paywall.findViewById<View>(R.id.ivBack)!!.isShown }

        // Buying ends not bought: the cancel offer (dialog_offer_cancel) offers the yearly plan.
        click(activity, R.id.buyBtn)
        val cancelOffer = shownDialog("the cancel offer")
        val cancelView = cancelOffer.window!!.decorView
        assertTrue(cancelView.findViewById<View>(R.id.titleReFt) != null)
        assertEquals("\$29.99", text(cancelView, R.id.priceTv))
        assertEquals(activity.getString(R.string.yearly), text(cancelView, R.id.timeTv))
        // Its back icon closes it and leaves the paywall, back to the main screen that opened it.
        cancelView.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        assertFalse(cancelOffer.isShowing)

        // Again from the main screen: the back key opens the offer (dialog_offer) instead of leaving.
        openPaywallFromMain(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        val offer = shownDialog("the offer")
        val offerView = offer.window!!.decorView
        assertEquals("\$29.99", text(offerView, R.id.tvPrice))
        assertEquals(activity.getString(R.string.try_it), text(offerView, R.id.buyBtn))
        assertEquals(R.id.premiumFragment, destination(activity))
        offerView.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("the main screen after the offer") { destination(activity) == R.id.mainFragment }
        assertFalse(offer.isShowing)
        controller.pause().stop().destroy()
    }

    /** What the app's System.exit call would do: the test refuses it, so the JVM goes on. */
    private class ExitRefused(val status: Int) : SecurityException("exit $status refused by the test")

    @Test
    fun aPaidPurchaseRestartsTheAppAsPremium() {
        val controller = launchToMain()
        val activity = controller.get()
        openPaywallFromMain(activity)
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) { throw ExitRefused(status) }
        })
        var refused: ExitRefused? = null
        billing.BillingHelper.paid = true
        try {
            click(activity, R.id.buyBtn)
            advanceUntil("the restart") {
                try { false } catch (e: ExitRefused) { refused = e; true }
            }
        } catch (e: Throwable) {
            println("CAUGHT " + e + " cause " + e.cause)
            var c: Throwable? = e
            while (c != null && c !is ExitRefused) c = c.cause
            refused = c as ExitRefused?
        } finally {
            billing.BillingHelper.paid = false
            System.setSecurityManager(previous)
        }
        println("REFUSED " + refused)
        println("STARTED " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        println("FINISHING " + activity.isFinishing)
        controller.pause().stop().destroy()
        app.chat.PrefsStore(activity).writeInt(0, "messageCount")
        val again = AppDriver.launch()
        val act2 = again.get()
        advanceUntil("main again") { destination(act2) == R.id.mainFragment }
        advanceUntil("icon task") { screen(act2)?.findViewById<View>(R.id.ivMainPremium)?.visibility == View.GONE }
        val home = screen(act2)!!
        advanceUntil("home") { home.findViewById<View>(R.id.view1)?.isShown == true }
        println("ADS " + listOf(R.id.parentNativeContainerHome, R.id.admob_container, R.id.loading_ad).map { home.findViewById<View>(it)?.isShown })
        click(act2, R.id.view1)
        advanceUntil("chat") { destination(act2) == R.id.chatFragment }
        val chat = screen(act2)!!
        chat.findViewById<android.widget.EditText>(R.id.etChat)!!.setText("Hello there")
        click(act2, R.id.ivChatSubmit)
        val rv = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerChat)!!
        fun texts(v: View): List<String> { val out = ArrayList<String>(); fun w(x: View) { if (x is TextView && x.isShown) out.add(x.text.toString()); if (x is android.view.ViewGroup) for (i in 0 until x.childCount) w(x.getChildAt(i)) }; w(v); return out }
        try { advanceUntil("reply") { texts(rv).any { it.contains("You said") } } } finally { println("CHAT " + texts(rv)) }
        again.pause().stop().destroy()
    }

    @Test
    fun exploreRules() {
        val controller = launchToMain()
        val activity = controller.get()
        openPaywallFromMain(activity)
        val paywall = screen(activity)!!
        fun bg(id: Int) = org.robolectric.Shadows.shadowOf(paywall.findViewById<View>(id)!!.background).createdFromResId
        println("BG0 " + bg(R.id.weeklyView) + " " + bg(R.id.constraintLifePre) + " sel=" + R.drawable.border_premium_3)
        val sv = paywall.findViewById<View>(R.id.featuresSv)!!
        println("SCROLL0 " + sv.scrollX + " w=" + sv.width + " child=" + (sv as android.view.ViewGroup).getChildAt(0).width + " can=" + sv.canScrollHorizontally(1))
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); print(" " + sv.scrollX) }
        println()
        advanceUntil("t") { sv.scrollX > 10 }
        println("SCROLL1 " + sv.scrollX)
        click(activity, R.id.constraintLifePre)
        println("BG1 " + bg(R.id.weeklyView) + " " + bg(R.id.constraintLifePre))
        click(activity, R.id.buyBtn)
        val d = shownDialog("cancel")
        println("EVENTS " + org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg })
        d.onBackPressed()
        println("SHOWING " + d.isShowing + " dest " + destination(activity))
        click(activity, R.id.tvConditions)
        println("STARTED1 " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        click(activity, R.id.tvSubManage)
        println("STARTED2 " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        // chat route
        activity.onBackPressedDispatcher.onBackPressed()
        shownDialog("offer").window!!.decorView.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("main") { destination(activity) == R.id.mainFragment }
        val home = screen(activity)!!
        advanceUntil("home") { home.findViewById<View>(R.id.view1)?.isShown == true }
        click(activity, R.id.view1)
        advanceUntil("chat") { destination(activity) == R.id.chatFragment }
        screen(activity)!!.findViewById<android.widget.EditText>(R.id.etChat)!!.setText("a".repeat(500))
        val limit = shownDialog("limit")
        limit.window!!.decorView.findViewById<View>(R.id.tvPremiumGetMore)!!.performClick()
        advanceUntil("premium from chat") { destination(activity) == R.id.premiumFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        shownDialog("offer2").window!!.decorView.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("left") { destination(activity) != R.id.premiumFragment && destination(activity) != null }
        println("LEFT TO " + activity.resources.getResourceEntryName(destination(activity)!!))
        controller.pause().stop().destroy()
    }
}

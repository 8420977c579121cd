package com.example.funsolchatgpt

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.PrefsStore
import aski.server.LocalServer
import billing.BillingHelper
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launch
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.security.Permission

/**
 * The paywall (premiumFragment: the screen the onboarding's gate, the premium icon and the chat's limit
 * open; nothing in the code opens the variants PremiumAlpha, PremiumBeta, PremiumGamma) as a user meets
 * it: prices from the billing helper, the close icon after its delay, a purchase the billing stand-in
 * ends not bought and the offers that follow, leaving to the screen that opened it (or to the main screen),
 * and a purchase ended bought (stand-in's paid switch, tests only) that restarts the app as premium.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumFlowTest {

    /** The local server answers; AppDriver.launch gives each test a new user's database. */
    @Before
    fun newUser() {
        LocalServer.start()
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id)!!.text.toString()

    /** The dialog on screen now, once it is showing; its content view. */
    private fun shownDialog(what: String): Dialog {
        advanceUntil(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int) {
        val view: View? = window!!.decorView.findViewById(id)
        assertTrue("dialog view ${context.resources.getResourceEntryName(id)} is shown", view != null && view.isShown)
        view!!.performClick()
    }

    private fun openPaywallFromMain(activity: MainActivity) {
        advanceUntil("the premium icon") { screen(activity)?.findViewById<View>(R.id.ivMainPremium)?.isShown == true }
        click(activity, R.id.ivMainPremium)
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
    }

    /** The analytics events the app logged so far (the Firebase stand-in writes each to the log). */
    private fun events(): List<String> =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ").substringBefore(' ') }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun openChatFromHome(activity: MainActivity): View {
        activity.findViewById<View>(R.id.aski)!!.performClick()
        advanceUntil("the Ask AI tab") { screen(activity)?.findViewById<View>(R.id.view1)?.isShown == true }
        click(activity, R.id.view1)
        advanceUntil("the chat") { destination(activity) == R.id.chatFragment }
        return screen(activity)!!
    }

    private fun send(activity: MainActivity, chat: View, message: String) {
        chat.findViewById<EditText>(R.id.etChat)!!.setText(message)
        click(activity, R.id.ivChatSubmit)
    }

    @Test
    fun aNewUserMeetsThePaywallAtTheOnboardingGateBuysWithoutPayingAndGoesOnToMain() {
        val controller = launch()
        val activity = controller.get()
        // The longer onboarding: skip, continue on the second screen, the task screen and the last one.
        advanceUntil("the skip button") { destination(activity) == R.id.onBoarding1 && screen(activity)?.findViewById<View>(R.id.skipBtn)?.isShown == true }
        click(activity, R.id.skipBtn)
        listOf(R.id.onBoarding2, R.id.taskOnBoarding, R.id.onBoarding4).forEach { step ->
            advanceUntil("the continue button of ${activity.resources.getResourceEntryName(step)}") {
                destination(activity) == step && screen(activity)?.findViewById<View>(R.id.continueBtn)?.isShown == true
            }
            click(activity, R.id.continueBtn)
        }
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        val paywall = screen(activity)!!
        // Prices come from the billing helper: weekly on the weekly card, monthly on the other card.
        assertEquals("\$2.99/Weekly", text(paywall, R.id.tvWeeklyPrice))
        assertEquals("\$6.99/Monthly", text(paywall, R.id.tvLifeTime))
        // The close icon comes after its delay.
        assertFalse(paywall.findViewById<View>(R.id.ivBack)!!.isShown)
        advanceUntil("the close icon") { paywall.findViewById<View>(R.id.ivBack)!!.isShown }

        // Buying ends not bought: the cancel offer (dialog_offer_cancel) offers the yearly plan.
        click(activity, R.id.buyBtn)
        val cancelOffer = shownDialog("the cancel offer")
        val cancelView = cancelOffer.window!!.decorView
        assertNotNull(cancelView.findViewById(R.id.titleReFt))
        assertEquals("\$29.99", text(cancelView, R.id.priceTv))
        assertEquals(activity.getString(R.string.yearly), text(cancelView, R.id.timeTv))
        // Its back icon closes it and goes on to the main screen, the onboarding left behind (then, on this first
        // visit, to a chat).
        cancelOffer.click(R.id.ivBack)
        advanceUntil("the main screen") { destination(activity).let { it == R.id.mainFragment || it == R.id.chatFragment } }
        assertFalse(cancelOffer.isShowing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theSelectedCardDecidesWhatBuyBuysAndBothOffersBuyTheYearlyPlan() {
        val controller = launchToMain()
        val activity = controller.get()
        openPaywallFromMain(activity)
        val paywall = screen(activity)!!
        // The feature strip scrolls by itself once it is wider than the screen (as real fonts make it).
        val strip = paywall.findViewById<HorizontalScrollView>(R.id.featuresSv)!!
        strip.getChildAt(0).minimumWidth = strip.width * 3
        strip.requestLayout()
        advanceUntil("the feature strip to scroll") { strip.scrollX > 0 }
        fun background(id: Int) = shadowOf(paywall.findViewById<View>(id)!!.background).createdFromResId
        val selected = R.drawable.border_premium_3
        val plain = R.drawable.border_premium

        // The weekly card is selected at first; the monthly card takes the selection and the weekly repaints.
        assertEquals(listOf(selected, plain), listOf(background(R.id.weeklyView), background(R.id.constraintLifePre)))
        click(activity, R.id.constraintLifePre)
        assertEquals(listOf(plain, selected), listOf(background(R.id.weeklyView), background(R.id.constraintLifePre)))
        click(activity, R.id.buyBtn)
        shownDialog("the cancel offer after the monthly plan").onBackPressed()
        assertEquals(listOf("premium_monthly_click", "premium_monthly_buy", "premium_e_monthly_cancel"), events().takeLast(3))

        click(activity, R.id.weeklyView)
        assertEquals(listOf(selected, plain), listOf(background(R.id.weeklyView), background(R.id.constraintLifePre)))
        click(activity, R.id.buyBtn)
        val cancelOffer = shownDialog("the cancel offer after the weekly plan")
        assertEquals(listOf("premium_weekly_click", "premium_weekly_buy", "premium_e_weekly_cancel"), events().takeLast(3))
        // The cancel offer's buy button buys the yearly plan (ends not bought again: a new cancel offer).
        cancelOffer.click(R.id.buyBtn)
        advanceUntil("the next cancel offer") { ShadowDialog.getLatestDialog() !== cancelOffer && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(events().contains("premium_e_last_offer_yearly_buy"))
        assertEquals(R.id.premiumFragment, destination(activity))
        ShadowDialog.getLatestDialog().onBackPressed()

        // The close icon's offer (the back key's, dialog_offer) buys the yearly plan too.
        advanceUntil("the close icon") { paywall.findViewById<View>(R.id.ivBack)!!.isShown }
        click(activity, R.id.ivBack)
        shownDialog("the offer").click(R.id.buyBtn)
        advanceUntil("the cancel offer after the offer") { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.titleReFt) != null }
        assertEquals(listOf("premium_close_click", "premium_offer_yearly_buy"), events().filter { it == "premium_close_click" || it.startsWith("premium_offer") })

        // Manage subscription opens a link (the terms link's address is one of the hidden values: it opens nothing).
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(activity).clearNextStartedActivities()
        click(activity, R.id.tvSubManage)
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link?.action)
        assertNotNull(link.data)
        controller.pause().stop().destroy()
    }

    @Test
    fun atTheChatLimitThePaywallOpensFromTheChatAndTheBackKeysOfferLeavesBackToIt() {
        val controller = launchToMain()
        val activity = controller.get()
        PrefsStore(activity).writeInt(0, "messageCount")
        val chat = openChatFromHome(activity)
        send(activity, chat, "One more question")
        // The limit warning ends with the "get more" dialog; its premium button opens the paywall.
        shownDialog("the get-more dialog").click(R.id.tvPremiumGetMore)
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        // The back key opens the offer (dialog_offer: the yearly plan) instead of leaving; its back icon leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        val offer = shownDialog("the offer")
        assertEquals("\$29.99", text(offer.window!!.decorView, R.id.tvPrice))
        assertEquals(activity.getString(R.string.try_it), text(offer.window!!.decorView, R.id.buyBtn))
        assertEquals(R.id.premiumFragment, destination(activity))
        offer.click(R.id.ivBack)
        advanceUntil("the chat again") { destination(activity) == R.id.chatFragment }
        controller.pause().stop().destroy()
    }

    /** What the app's System.exit would end the test run with: refused, so the run goes on. */
    private class ExitRefused(val status: Int) : SecurityException("exit($status) refused")

    @Test
    fun aPurchaseEndedBoughtRestartsTheAppAsPremiumWithoutTheChatLimit() {
        val controller = launchToMain()
        val activity = controller.get()
        PrefsStore(activity).writeInt(0, "messageCount")
        openPaywallFromMain(activity)

        // The listener restarts the app and ends the process (exitProcess); the test refuses the exit.
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw ExitRefused(status)
        })
        var exit: ExitRefused? = null
        BillingHelper.paid = true
        try {
            click(activity, R.id.buyBtn)
            advanceUntil("the restart") { false }
        } catch (e: ExitRefused) {
            exit = e
        } finally {
            BillingHelper.paid = false
            System.setSecurityManager(previous)
        }
        assertEquals(0, exit?.status)
        assertTrue(events().contains("premium_e_weekly_purchased"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()

        // The restarted app: premium, so no app-open ad on the splash and no premium icon.
        ShadowLog.clear()
        val restarted = launch()
        val again = restarted.get()
        advanceUntil("the main screen") { destination(again) == R.id.mainFragment }
        advanceUntil("the premium icon to go") { screen(again)?.findViewById<View>(R.id.ivMainPremium)?.visibility == View.GONE }
        assertFalse(events().contains("splash_app_open_load_call"))
        // No free message is left, yet the message gets its reply, asked for at premium length (400, not 200).
        val chat = openChatFromHome(again)
        send(again, chat, "Hello there")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerChat)!!
        val reply = "You said \"Answer as short as possible under 400 words to this query: Hello there\". This conversation has 1 message."
        advanceUntil("the reply") { texts(list).contains(reply) }
        assertFalse(texts(list).contains(again.getString(R.string.max_limit_warning)))
        restarted.pause().stop().destroy()
    }
}

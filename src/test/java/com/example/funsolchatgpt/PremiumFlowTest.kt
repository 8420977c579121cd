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
}

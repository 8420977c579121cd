package com.example.funsolchatgpt

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.ads.InterstitialHelper
import app.ads.NativeAdManager
import app.chat.ChatUtils
import app.chat.PrefsStore
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launch
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.onWifi
import com.example.funsolchatgpt.AppDriver.openTaskTab
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The ads as a user meets them, through the Mobile Ads stand-in (every load succeeds; a full-screen
 * ad reports shown, impression and dismissed at once): the splash's app-open ad and the one on a
 * return to the app, an interstitial before a step, the native ad slots, the ad that gives one more
 * chat message; and a premium user, who meets none of them.
 */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    /** On Wi-Fi (without a transport the app asks for no ad at all), with the local server. */
    @Before
    fun onlineUser() {
        LocalServer.start()
        onWifi()
    }

    /** A new user's way to the main screen, once it has moved to the AI Friend tab as it does on a first launch. */
    private fun toMain(): ActivityController<MainActivity> {
        val controller = launchToMain()
        val tabs = controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        advanceUntil("the first launch's AI Friend tab") { tabs.selectedItemId == R.id.aiFriend }
        return controller
    }

    /** The analytics events the app logged so far (the Firebase stand-in writes each to the log). */
    private fun events(): List<String> =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ").substringBefore(' ') }

    private fun idle(millis: Long) {
        repeat((millis / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** The native ad views on screen under view. */
    private fun shownAds(view: View?): List<NativeAdView> = when {
        view == null || !view.isShown -> emptyList()
        view is NativeAdView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownAds(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun NativeAdView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The ad slots (the shimmer while an ad loads, or the ad) on screen under view. */
    private fun shownSlots(view: View?): List<View> = when {
        view == null || !view.isShown -> emptyList()
        view.id == R.id.parentNativeContainerHome -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownSlots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        assertTrue(view.isShown)
        view.performClick()
    }

    /** The shown TextView under view that says text. */
    private fun shownText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * What Android does when it starts the process (Robolectric creates no provider): the manifest's InitializationProvider
     * starts ProcessLifecycleOwner, which then reports the app's start and stop to AppOpenManager. Both keep their state
     * for the whole run, so they are first put back as a new process finds them.
     */
    private fun startProcess() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        for (field in owner.javaClass.declaredFields) when (field.name) {
            "pauseSent", "stopSent" -> field.apply { isAccessible = true }.setBoolean(owner, true)
            "startedCounter", "resumedCounter" -> field.apply { isAccessible = true }.setInt(owner, 0)
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.aski.chatgpt.ai.chatbotx.androidx-startup")
    }

    private fun leaveAndReturn(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        idle(1000)
        controller.restart().resume()
        idle(1000)
    }

    @Test
    fun theSplashGoesOnOnceItsAppOpenAdShowsAndNoReturnShowsAnotherBeforeTheMainScreen() {
        startProcess()
        val controller = launch()
        val activity = controller.get()
        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        assertEquals(listOf("splash_app_open_load_call", "splash_app_open_loaded", "splash_app_open_dismiss"),
            events().filter { it.startsWith("splash_app_open") })
        assertTrue(events().indexOf("splash_app_open_loaded") < events().indexOf("on_boarding_fragment"))
        assertFalse(ChatUtils.isAdShowing)

        // Right after the splash's ad, a return to the app shows no other ad: the one loaded at the start waits.
        val next = ChatUtils.appOpenAd
        assertNotNull(next)
        leaveAndReturn(controller)
        assertSame(next, ChatUtils.appOpenAd)

        // More than 10 s after the last full-screen ad, a return still shows none: the main screen has not shown yet.
        Thread.sleep(11_000)
        leaveAndReturn(controller)
        assertSame(next, ChatUtils.appOpenAd)
        assertTrue(ShadowLog.getLogsForTag("app_open_ad_log").any { it.msg == "Can not show ad." })
        assertEquals(R.id.onBoarding1, destination(activity))
        controller.pause().stop().destroy()
    }

    @Test
    fun backOnTheMainScreenFromThePremiumScreenAReturnAfterAWhileShowsTheAppOpenAd() {
        startProcess()
        val controller = toMain()
        val activity = controller.get()
        click(activity, R.id.ivMainPremium)
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        // The back key's offer, then its close icon, leave back to the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.ivBack)!!.performClick()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        // More than 10 s after the last full-screen ad, a return shows the app-open ad, and the one after it is loaded.
        val next = ChatUtils.appOpenAd
        Thread.sleep(11_000)
        leaveAndReturn(controller)
        advanceUntil("the next app-open ad") { ChatUtils.appOpenAd != null && ChatUtils.appOpenAd !== next }
        assertTrue(ShadowLog.getLogsForTag("app_open_ad_log").any { it.msg == "Will show ad." })
        assertFalse(ChatUtils.isAdShowing)
        controller.pause().stop().destroy()
    }

    /** Taps the first task card of the AI Task tab, waits for its sheet and types a text in it. */
    private fun openTask(activity: MainActivity): BottomSheetDialog {
        val list = openTaskTab(activity)
        advanceUntil("the first card") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        advanceUntil("the task sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.etPrompt)!!.setText("a birthday party")
        return sheet
    }

    private fun awaitAnswer(activity: MainActivity) {
        advanceUntil("the answer") { screen(activity)!!.findViewById<TextView>(R.id.resultTv)!!.text.startsWith("You said") }
    }

    @Test
    fun theInterstitialBeforeATasksResultOpensTheResultWhenItIsDismissed() {
        val controller = toMain()
        val activity = controller.get()
        val sheet = openTask(activity)
        advanceUntil("the interstitial loaded ahead") { InterstitialHelper.interstitialAd != null }
        val ad = InterstitialHelper.interstitialAd
        click(sheet.findViewById(R.id.generateAdBtn)!!)

        advanceUntil("the result screen") { destination(activity) == R.id.postResultFragment }
        // Reached from the ad's dismissal: it restarted the spacing between ads (cleared before the ad)
        // and asked for the next ad.
        assertTrue(InterstitialHelper.lastShownTime > 0)
        assertTrue(ShadowLog.getLogsForTag("InterstitialADTag").any { it.msg == "onAdDismissedFullScreenContent: Normal" })
        advanceUntil("the next interstitial") { InterstitialHelper.interstitialAd != null && InterstitialHelper.interstitialAd !== ad }
        // With the answer, the result screen's slot shows the native ad.
        awaitAnswer(activity)
        assertEquals("Test ad", shownAds(screen(activity)).single().text(R.id.ad_headline))
        controller.pause().stop().destroy()
    }

    @Test
    fun theHomeTabAndTheExitScreenShowTheLoadedNativeAdInTheirSlots() {
        val controller = toMain()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.aski
        advanceUntil("the home tab's ad") { shownAds(screen(activity)).size == 1 }
        val home = shownAds(screen(activity)).single()
        assertEquals("Test ad", home.text(R.id.ad_headline))
        assertEquals("Open", home.text(R.id.ad_call_to_action))
        assertFalse(screen(activity)!!.findViewById<View>(R.id.loading_ad)!!.isShown)

        // The exit screen's slot (its own ad, through MainActivity.loadNativeAd and NativeAdRenderer).
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the exit screen") { destination(activity) == R.id.exitFragment }
        advanceUntil("the exit screen's ad") { shownAds(screen(activity)).size == 1 }
        assertEquals("Test ad", shownAds(screen(activity)).single().text(R.id.ad_headline))
        controller.pause().stop().destroy()
    }

    @Test
    fun atTheChatLimitTheAdGivesOneMoreMessageOnlyOnceItIsShown() {
        val controller = toMain()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.aski
        advanceUntil("the suggestion card") { screen(activity)?.findViewById<View>(R.id.view1)?.isShown == true }
        click(activity, R.id.view1)
        advanceUntil("the chat screen") { destination(activity) == R.id.chatFragment }
        activity.requirePrefs().writeInt(0, "messageCount")
        screen(activity)!!.findViewById<EditText>(R.id.etChat)!!.setText("Over the limit")
        click(activity, R.id.ivChatSubmit)
        advanceUntil("the get-more dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        // Offline no ad can come, and no message is given.
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAdGetMore)!!.performClick()
        idle(2000)
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.requirePrefs().readInt("messageCount", -1))

        // Online again, the warning's remove-limit action asks again, and the ad is watched.
        connectivity.setActiveNetworkInfo(network)
        onWifi()
        val rows = screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerChat)!!
        val removeLimit = shownText(rows.getChildAt(rows.childCount - 1), activity.getString(R.string.remove_limit))!!
        val first = ShadowDialog.getLatestDialog()
        removeLimit.performClick()
        advanceUntil("the get-more dialog again") { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAdGetMore)!!.performClick()
        advanceUntil("the reward") { activity.requirePrefs().readInt("messageCount", -1) == 1 }
        assertTrue(ShadowLog.getLogsForTag("InterstitialADTag").any { it.msg == "Rewarded Inter Ad onAdImpression" })
        assertEquals(activity.getString(R.string.you_have_been_awarded_1_more_message), ShadowToast.getTextOfLatestToast())
        idle(2000)
        assertEquals(1, activity.requirePrefs().readInt("messageCount", -1))
        controller.pause().stop().destroy()
    }

    @Test
    fun aPremiumUserMeetsNoAdSlotNoAppOpenAdAndNoInterstitial() {
        PrefsStore(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("isPremium", true).commit()
        val controller = toMain()
        val activity = controller.get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        for (tab in listOf(R.id.aski, R.id.aiArt, R.id.aiFriend, R.id.taskAi)) {
            tabs.selectedItemId = tab
            idle(2000)
            assertEquals("slots on ${activity.resources.getResourceEntryName(tab)}", emptyList<View>(), shownSlots(screen(activity)))
        }

        // A task's result comes without an interstitial.
        click(openTask(activity).findViewById(R.id.generateBtn)!!)
        advanceUntil("the result screen") { destination(activity) == R.id.postResultFragment }
        assertEquals(emptyList<View>(), shownSlots(screen(activity)))
        awaitAnswer(activity)
        assertEquals(emptyList<View>(), shownSlots(screen(activity)))
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        tabs.selectedItemId = R.id.aski
        idle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the exit screen") { destination(activity) == R.id.exitFragment }
        idle(2000)
        assertEquals(emptyList<View>(), shownSlots(screen(activity)))

        // None was even loaded for the screens.
        assertNull(NativeAdManager.nativeAd)
        assertNull(InterstitialHelper.interstitialAd)
        assertFalse(events().contains("splash_app_open_load_call"))
        assertFalse(ShadowLog.getLogsForTag("InterstitialADTag").any { it.msg == "Ad Show" })
        controller.pause().stop().destroy()
    }
}

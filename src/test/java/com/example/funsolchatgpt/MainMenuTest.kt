/*
 * Drives the main screen's menu through Robolectric the way a user would, and checks what each
 * choice leaves behind. Most tests launch MainActivity through AppDriver, tap the menu icon to
 * open the popup, and pick a row. They then judge the result by the navigation destination, the
 * saved preferences, the intents the app started, the latest dialog or toast, and the night mode.
 * The queue of started activities is drained before each action, so the next read shows only what
 * that action launched. Each controller is taken through pause, stop and destroy at the end of its
 * test. The update check is exercised by calling AppUpdateListener directly against separate
 * FakeAppUpdateManager instances, one for each answer Play can give.
 */
package com.example.funsolchatgpt

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.PopupHolder
import app.chat.PrefsStore
import app.ui.adapter.LanguageAdapter
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.onWifi
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.AppUpdateListener
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The main screen's menu as a user meets it after the start: languages, feedback, dark mode, rate
 * us and share app; the chat shortcut bubble; and the in-app update check the activity runs.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    companion object {
        /**
         * Runs once, before the first test of the class, so every test shares the one LocalServer
         * started here.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * A getter rather than a stored value, so each access asks Robolectric for the application of
     * the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A new PrefsStore is built on each access, so every read sees the values the app has written
     * up to that moment.
     */
    private val prefs get() = PrefsStore(app).prefs

    /**
     * Runs after every test, including failing ones, so a dark mode turned on in one test cannot
     * carry over into the next.
     */
    @After
    fun followTheSystemAgain() {
        // The night mode is process-wide (it outlives a test's activities).
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Taps the menu icon next to premium; the menu shows. */
    private fun openMenu(activity: MainActivity): View {
        click(activity, R.id.ivMainMenu)
        // The popup is read from the holder after the click; the assertion fails when the click
        // left it null or hidden, which is why the later !! cannot throw.
        val popup = PopupHolder.popupWindow
        assertTrue("the main menu is shown", popup != null && popup.isShowing)
        return popup!!.contentView
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the queue, so each call
     * consumes one entry and returns null once the queue is empty.
     */
    private fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity

    private fun forgetStartedActivities() {
        // The loop body is empty because the read in the condition does the work: it pops intents
        // until none remain, so intents from the launch are not mistaken for the next action's.
        while (startedActivity() != null) { }
    }

    /** The language row whose name is given, scrolled to on screen. */
    private fun languageRow(activity: MainActivity, name: String): RadioButton {
        val list = screen(activity)!!.findViewById<RecyclerView>(R.id.allLangRv)!!
        // A name that is not listed gives index -1, for which no view holder is ever found, so the
        // wait below never meets its condition.
        val index = (list.adapter as LanguageAdapter).languages.indexOfFirst { it.name == name }
        list.scrollToPosition(index)
        var row: RadioButton? = null
        // The RecyclerView binds the row only after the scroll has been laid out, so the holder
        // may be null at first; the row is looked up again on each poll until it is shown.
        advanceUntil("the $name row") {
            row = list.findViewHolderForAdapterPosition(index)?.itemView?.findViewById(R.id.tvLanguage)
            row?.isShown == true
        }
        assertEquals(name, row!!.text.toString())
        return row!!
    }

    private fun openLanguages(activity: MainActivity): RadioButton {
        openMenu(activity).findViewById<View>(R.id.tvLanguages)!!.performClick()
        // Waits for navigation to land on the languages destination before any of its views are
        // looked up.
        advanceUntil("the languages screen") { destination(activity) == R.id.languagesFragment }
        val saved = screen(activity)!!.findViewById<RadioButton>(R.id.defaultLangTv)!!
        // The saved row is polled rather than read once, and the returned button lets callers
        // watch its tick change.
        advanceUntil("the saved language ticked") { saved.isChecked }
        return saved
    }

    @Test
    fun aLanguageChosenFromTheMenuIsSavedAndTheAppRestartsInIt() {
        val controller = launchToMain()
        val activity = controller.get()

        val saved = openLanguages(activity)
        assertEquals("English", saved.text.toString())
        val german = languageRow(activity, "German")
        german.performClick()
        assertFalse("the saved language is no longer ticked", saved.isChecked)
        // Drained just before Done, so the only intent left afterwards is the restart that Done
        // triggers.
        forgetStartedActivities()
        click(activity, R.id.ivDone)

        assertEquals("de", prefs.getString("lang", null))
        assertEquals("German", prefs.getString("langName", null))
        assertTrue("the activity closes", activity.isFinishing)
        // The restart intent is kept so that the next activity can be built from exactly what the
        // app asked to start.
        val restart = startedActivity()!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The old activity is torn down before the restarted one is built, so only one
        // MainActivity is alive at a time.
        controller.pause().stop().destroy()

        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        val restarted = again.get()
        // The saved code "de" must reach the new activity's configuration, not just the
        // preferences.
        assertEquals("de", restarted.resources.configuration.locales[0].language)
        advanceUntil("the main screen after the restart") { destination(restarted) == R.id.mainFragment }
        assertEquals("German", openLanguages(restarted).text.toString())
        again.pause().stop().destroy()
    }

    @Test
    fun leavingTheLanguagesWithoutAChangeSavesNothing() {
        val controller = launchToMain()
        val activity = controller.get()
        // Drains the launch's intents so that the final null check covers everything these three
        // exits did.
        forgetStartedActivities()

        // Done on the language already in use: back to the main screen, no restart.
        openLanguages(activity)
        // Done on the language already in use must navigate back instead of finishing the
        // activity.
        click(activity, R.id.ivDone)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        // A row picked and the saved language tapped again: the pick is undone.
        val saved = openLanguages(activity)
        languageRow(activity, "French").performClick()
        saved.performClick()
        assertTrue(saved.isChecked)
        assertFalse(languageRow(activity, "French").isChecked)
        click(activity, R.id.ivDone)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        // A row picked, then the back icon: nothing applied.
        openLanguages(activity)
        languageRow(activity, "Spanish").performClick()
        click(activity, R.id.ivBack)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        // After all three exits the "lang" key was never written, and no restart was queued.
        assertNull(prefs.getString("lang", null))
        assertNull(startedActivity())
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "ka")
    fun aDeviceLanguageTheListLacksShowsEnglishAndDoneSavesIt() {
        val controller = launchToMain()
        val activity = controller.get()
        forgetStartedActivities()

        val saved = openLanguages(activity)
        assertEquals("English", saved.text.toString())
        val listed = (screen(activity)!!.findViewById<RecyclerView>(R.id.allLangRv)!!.adapter as LanguageAdapter).languages
        // The list holds 22 entries, and English is not among them because it appears as the saved
        // row at the top.
        assertEquals(22, listed.size)
        assertTrue(listed.none { it.code == "en" })

        click(activity, R.id.ivDone)
        // Done with nothing picked still stores "en" and queues a restart of MainActivity.
        assertEquals("en", prefs.getString("lang", null))
        assertEquals(MainActivity::class.java.name, startedActivity()?.component?.className)
        controller.pause().stop().destroy()
    }

    private fun openFeedback(activity: MainActivity) {
        openMenu(activity).findViewById<View>(R.id.tvFeedback)!!.performClick()
        advanceUntil("the feedback screen") { destination(activity) == R.id.feedbackFragment }
    }

    @Test
    fun feedbackWithAReasonAndATextGoesToTheShareSheetAndTheScreenCloses() {
        val controller = launchToMain()
        val activity = controller.get()
        openFeedback(activity)

        val slow = screen(activity)!!.findViewById<Chip>(R.id.chipFeedbackTwo)!!
        slow.performClick()
        assertTrue(slow.isChecked)
        // A checked chip takes the buttonColor background; the empty-feedback test checks that an
        // unchecked chip goes back to chipBackgroundColor.
        assertEquals(activity.getColor(R.color.buttonColor), slow.chipBackgroundColor!!.defaultColor)
        // The text is padded with blanks to show that they are trimmed before sending.
        screen(activity)!!.findViewById<EditText>(R.id.etFeedback)!!.setText("  Answers take a minute.  ")
        forgetStartedActivities()
        click(activity, R.id.btnSendFeedback)

        val chooser = startedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload needs a newer API level, so the older deprecated
        // form is used.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("ASKI feedback", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The message is the chip's label, a blank line, then the trimmed text: "Slow replies" +
        // "\n\n" + "Answers take a minute.".
        assertEquals("Slow replies\n\nAnswers take a minute.", send.getStringExtra(Intent.EXTRA_TEXT))
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        controller.pause().stop().destroy()
    }

    @Test
    fun emptyFeedbackIsRefusedAndTheBackIconLeaves() {
        val controller = launchToMain()
        val activity = controller.get()
        openFeedback(activity)
        forgetStartedActivities()

        click(activity, R.id.btnSendFeedback)
        // With no reason and no text, the send is refused with a toast and no chooser is started.
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertNull(startedActivity())

        // A reason picked and dropped again, and only blanks typed: still nothing to send.
        val ads = screen(activity)!!.findViewById<Chip>(R.id.chipFeedbackFive)!!
        ads.performClick()
        // A second click on the same chip unchecks it, so the reason counts as dropped.
        ads.performClick()
        assertFalse(ads.isChecked)
        assertEquals(activity.getColor(R.color.chipBackgroundColor), ads.chipBackgroundColor!!.defaultColor)
        screen(activity)!!.findViewById<EditText>(R.id.etFeedback)!!.setText("   ")
        // The toast record is cleared so that the next assertion sees a toast raised by this
        // second send, not the earlier one.
        ShadowToast.reset()
        click(activity, R.id.btnSendFeedback)
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertNull(startedActivity())
        // A refused send keeps the user on the feedback screen.
        assertEquals(R.id.feedbackFragment, destination(activity))

        click(activity, R.id.ivFeedBackBack)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        controller.pause().stop().destroy()
    }

    private fun isNight(activity: MainActivity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun tabs(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!

    /**
     * The current page is the navigation host's primary fragment; the cast fails if any
     * destination other than the main fragment is current.
     */
    private fun mainFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment

    @Test
    fun theDarkModeSwitchTurnsTheNightModeOnAndOffAndANewStartKeepsIt() {
        onWifi()
        val controller = launchToMain()
        // The first launch lands on the AI Friend tab, and the test checks that this tab survives
        // the switch to dark.
        advanceUntil("the first launch's AI Friend tab") { tabs(controller.get()).selectedItemId == R.id.aiFriend }
        assertFalse(isNight(controller.get()))

        // A tap on the switch (a touch presses it first).
        val switch = openMenu(controller.get()).findViewById<SwitchCompat>(R.id.switchDarkMode)!!
        assertFalse(switch.isChecked)
        // Marks the switch as pressed before the click, the same order a touch produces.
        switch.isPressed = true
        switch.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is kept in the "isDark" preference so that a later start can apply it again.
        assertTrue(prefs.getBoolean("isDark", false))
        assertFalse("the menu closes", PopupHolder.popupWindow!!.isShowing)
        // The activity is fetched from the controller on each poll instead of being kept, so the
        // check follows whichever instance the controller holds after the colour change.
        advanceUntil("the screen in dark colours") { isNight(controller.get()) && destination(controller.get()) == R.id.mainFragment }
        // The AI Friend tab comes back marked, with its ad in its slot, and back goes to Ask AI first.
        val dark = controller.get()
        assertEquals(R.id.aiFriend, tabs(dark).selectedItemId)
        val friend = mainFragment(dark).aiFriendFragment.view!!
        assertTrue(friend.isShown)
        advanceUntil("the AI Friend tab's ad") { friend.findViewById<View>(R.id.admob_container)!!.isShown }
        assertFalse(friend.findViewById<View>(R.id.loading_ad)!!.isShown)
        dark.onBackPressedDispatcher.onBackPressed()
        // The first back press from AI Friend selects the Ask AI tab and stays on the main
        // destination instead of leaving it.
        advanceUntil("the Ask AI tab") { tabs(dark).selectedItemId == R.id.aski && mainFragment(dark).homeFragment.view!!.isShown }
        assertEquals(R.id.mainFragment, destination(dark))

        // A new start (the night mode forgotten with the process) comes up dark again.
        controller.pause().stop().destroy()
        // Resetting the process-wide mode stands for a fresh process, so a dark start below can
        // only come from the saved preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val next = AppDriver.launch()
        assertTrue(isNight(next.get()))
        advanceUntil("the main screen") { destination(next.get()) == R.id.mainFragment }

        // The menu shows the switch on; the row's label turns it off.
        val menu = openMenu(next.get())
        assertTrue(menu.findViewById<SwitchCompat>(R.id.switchDarkMode)!!.isChecked)
        menu.findViewById<View>(R.id.tvDarkMode)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The default is true, so this assertion fails if the key is missing instead of set to
        // false.
        assertFalse(prefs.getBoolean("isDark", true))
        advanceUntil("the screen in light colours") { !isNight(next.get()) && destination(next.get()) == R.id.mainFragment }
        next.pause().stop().destroy()
    }

    private fun openRateUs(activity: MainActivity): BottomSheetDialog {
        openMenu(activity).findViewById<View>(R.id.tvRateUs)!!.performClick()
        assertFalse("the menu closes", PopupHolder.popupWindow!!.isShowing)
        // The sheet is taken from Robolectric's record of the most recent dialog, and the cast
        // fails if that dialog is not a bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        return sheet
    }

    @Test
    fun rateUsOpensTheStorePageOrTheWebPageAndLaterOnlyCloses() {
        val controller = launchToMain()
        val activity = controller.get()
        // The same package path serves both the market URI and the web URL checked below.
        val page = "details?id=" + activity.packageName
        forgetStartedActivities()

        var sheet = openRateUs(activity)
        sheet.findViewById<View>(R.id.laterBtn)!!.performClick()
        assertFalse(sheet.isShowing)
        assertNull(startedActivity())

        sheet = openRateUs(activity)
        sheet.findViewById<View>(R.id.rateNowBtn)!!.performClick()
        assertFalse(sheet.isShowing)
        var opened = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("market://$page"), opened.data)

        // With no store app, the store's web page opens instead.
        val web = Uri.parse("https://play.google.com/store/apps/$page")
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves. Only the web URI is registered below, so the market intent fails and
        // the app has to fall back to the web page.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } }
        )
        openRateUs(activity).findViewById<View>(R.id.rateNowBtn)!!.performClick()
        opened = startedActivity()!!
        assertEquals(web, opened.data)
        controller.pause().stop().destroy()
    }

    @Test
    fun shareAppSharesTheStoreLink() {
        val controller = launchToMain()
        val activity = controller.get()
        forgetStartedActivities()

        openMenu(activity).findViewById<View>(R.id.tvShareApp)!!.performClick()
        assertFalse("the menu closes", PopupHolder.popupWindow!!.isShowing)
        val chooser = startedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is exactly the web store URL for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, send.getStringExtra(Intent.EXTRA_TEXT))
        controller.pause().stop().destroy()
    }

    // Real text layout (NATIVE graphics), so that a squeezed option would wrap.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theChatBubbleShowsOnMainAndItsHistoryEntryOpensTheHistory() {
        // On a later launch the bubble is where it starts (the onboarding's ad slot lifts it on the first).
        launchToMain().pause().stop().destroy()
        // The first launch above went through onboarding; this second launch is the later start
        // that the test describes.
        val controller = AppDriver.launch()
        val activity = controller.get()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        val bubble = activity.binding.chatShortCut
        assertTrue("the bubble is shown", bubble.isShown)

        // A finger on the AI Task item's icon opens that tab, not the bubble's menu.
        val taskItem = tabs(activity).findViewById<View>(R.id.taskAi)!!
        // The tap goes to the icon view inside the Material navigation item, the spot where a
        // finger lands.
        tapAt(activity, taskItem.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)!!)
        advanceUntil("the AI Task tab") { tabs(activity).selectedItemId == R.id.taskAi }
        // Opening the AI Task tab hides the binding's container view.
        assertFalse(activity.binding.container.isShown)

        tapAt(activity, bubble)
        // Each option is checked for a non-zero height and a single line of text, which needs the
        // native text layout that the annotation turns on.
        for (option in listOf(activity.binding.topMenu, activity.binding.historyMenu, activity.binding.shareMenu)) {
            val text = option.getChildAt(0) as TextView
            assertTrue("${text.text} is shown", option.isShown && option.height > 0)
            assertEquals("${text.text} on one line", 1, text.lineCount)
        }
        // The history option is tapped through the window, like the bubble, instead of by calling
        // performClick.
        tapAt(activity, activity.binding.historyMenu)
        advanceUntil("the history screen") { destination(activity) == R.id.historyFragment }
        assertFalse("the bubble leaves with the main screen", bubble.isShown)
        // With no chats saved: the placeholder, and no ad slot.
        advanceUntil("no chats saved") { screen(activity)!!.findViewById<View>(R.id.noHistory)!!.isShown }
        assertFalse("no ad slot", screen(activity)!!.findViewById<View>(R.id.parentNativeContainerHome)!!.isShown)
        controller.pause().stop().destroy()
    }

    /** A finger's tap at the middle of view, through the window as a touch arrives. */
    private fun tapAt(activity: MainActivity, view: View) {
        // Idling first runs any pending layout, so the positions read below are up to date.
        shadowOf(Looper.getMainLooper()).idle()
        // Window coordinates are used because the events are dispatched to the window's decor
        // view, which routes them by position to the view under the point.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Both events share one down time, so they form a single gesture from press to release.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            // The event goes back to MotionEvent's pool once it has been dispatched.
            event.recycle()
        }
        // Idles again so that any click handlers posted by the gesture run before the caller makes
        // its checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theUpdateCheckStartsAnImmediateUpdateOnlyWhenOneIsAvailable() {
        val controller = AppDriver.launch()
        val activity = controller.get()

        // What Play answers the check the activity makes at its start.
        val none = FakeAppUpdateManager(activity)
        // The listener is called with the fake's result directly, standing in for the answer to
        // the check the activity makes at its start.
        AppUpdateListener(none, activity).invoke(none.appUpdateInfo.result)
        assertFalse(none.isImmediateFlowVisible)

        val flexibleOnly = FakeAppUpdateManager(activity)
        // An update with version code 2 is offered, but only as FLEXIBLE, so no immediate flow may
        // start.
        flexibleOnly.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        AppUpdateListener(flexibleOnly, activity).invoke(flexibleOnly.appUpdateInfo.result)
        assertFalse(flexibleOnly.isImmediateFlowVisible)

        val available = FakeAppUpdateManager(activity)
        available.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        AppUpdateListener(available, activity).invoke(available.appUpdateInfo.result)
        // Only an update allowed as IMMEDIATE makes the listener start the immediate flow.
        assertTrue(available.isImmediateFlowVisible)
        controller.pause().stop().destroy()
    }
}

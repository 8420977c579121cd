/*
 * Runs the AI Art flows end to end through AppDriver, starting either from a new user's onboarding
 * (launchToMain) or from a relaunch within the same test. Each test waits with advanceUntil for
 * screens, lists and dialogs, then checks what the art server recorded in lastGenerateRequest, the
 * result fragment's state, the intents the activity started, toasts, the clipboard and database
 * rows. Static switches such as ChatUtils.isEnabledFlag and BillingHelper.paid are set inside try
 * blocks and put back in finally. Every test ends with pause, stop and destroy on its controller.
 */
package com.example.funsolchatgpt

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatUtils
import app.chat.storage.ArtPromptEntity
import app.chat.storage.ImageEntity
import app.ui.handlers.AiArtFragment
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.classes.ZoomableView
import com.example.funsolchatgpt.db.DbViewModel
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.powerspinner.PowerSpinnerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.Calendar

/**
 * The AI Art tab as a user meets it from the app's start: a prompt with a style, an aspect and the
 * advanced settings becomes images drawn by the local art server; the images are downloaded and
 * shared, listed in Downloads and viewed zoomed; the prompts are kept in Art history.
 */
@RunWith(RobolectricTestRunner::class)
class ArtFlowTest {

    companion object {
        /**
         * Runs once before any test of the class, so every test shares one server, and
         * lastGenerateRequest can still hold an earlier test's request; this is why the
         * blank-prompt test compares by identity with the value it saw before, not with null.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Returns the main screen's view with the AI Art tab up. Call it again after leaving the main
     * screen, because the view it returned belongs to the screen instance that was left.
     */
    private fun openArtTab(activity: MainActivity): View {
        // The main screen puts up its starting tab in a task of its own; a tab tapped before would be hidden by it.
        advanceUntil("the starting tab") { screenFragment(activity).childFragmentManager.fragments.any { it.isVisible } }
        // Found through the activity rather than through click(), so this tap is not checked for
        // the view being shown.
        activity.findViewById<View>(R.id.aiArt)!!.performClick()
        advanceUntil("the AI Art tab") { screen(activity)?.findViewById<View>(R.id.promptEt)?.isShown == true }
        return screen(activity)!!
    }

    /** The fragment of the screen on show (the navigation's current one). */
    private fun screenFragment(activity: MainActivity): Fragment {
        // Same lookup as AppDriver.chatFragment, untyped; the !! fails the test if the host has no
        // primary fragment yet.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun list(view: View, id: Int): RecyclerView = view.findViewById(id)!!

    /**
     * A list without an adapter yet counts as 0, so advanceUntil keeps waiting instead of failing
     * on a null.
     */
    private fun count(view: View, id: Int): Int = list(view, id).adapter?.itemCount ?: 0

    /** The row at position of a list on screen, once it is laid out. */
    private fun row(view: View, id: Int, position: Int): View {
        // findViewHolderForAdapterPosition stays null until the row is bound and laid out, so the
        // lookup is repeated after the wait.
        advanceUntil("row $position") { list(view, id).findViewHolderForAdapterPosition(position) != null }
        return list(view, id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Looked up on the current screen at each call, so after navigating away and back it finds the
     * new field, not a stale one.
     */
    private fun promptField(activity: MainActivity): EditText = screen(activity)!!.findViewById(R.id.promptEt)!!

    /**
     * Throws ClassCastException if any other screen is the primary one, which fails the test at
     * that point.
     */
    private fun resultScreen(activity: MainActivity): ArtResultFragment = screenFragment(activity) as ArtResultFragment

    /** Waits for the art result screen to show n images. */
    private fun awaitResults(activity: MainActivity, n: Int): ArtResultFragment {
        // The destination is checked first, so resultScreen's cast below sees the art result
        // fragment.
        advanceUntil("the art result screen") { destination(activity) == R.id.artResultFragment }
        val result = resultScreen(activity)
        // The item count alone can match before the pager is on screen, so both are required.
        advanceUntil("$n images") { result.resultItems.size == n && result.binding.viewPager.isShown }
        return result
    }

    private fun openAdvanceSettings(activity: MainActivity): BottomSheetDialog {
        click(activity, R.id.advanceSettingBtn)
        // getLatestDialog returns the most recently created dialog; requiring a showing
        // BottomSheetDialog keeps an earlier dialog of another kind from ending the wait.
        advanceUntil("the advanced settings") { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    private fun positiveButtonOfShownDialog(what: String): View {
        // Waits for an AlertDialog to be showing; the positive button is handed back for the
        // caller to press, as the report dialog's confirm is used twice.
        advanceUntil(what) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
    }

    /** The next share sheet the app opened (other started activities, such as permission requests, skipped). */
    private fun sharedIntent(activity: MainActivity): Intent {
        // nextStartedActivity removes each started intent from Robolectric's queue as it returns
        // it, so each share sheet is read once and a later call sees only later starts.
        var started = shadowOf(activity).nextStartedActivity
        while (started != null && started.action != Intent.ACTION_CHOOSER) started = shadowOf(activity).nextStartedActivity
        assertTrue("a share sheet was opened", started != null)
        // The chooser wraps the real send intent in EXTRA_INTENT; that inner intent is what the
        // asserts check.
        return started.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Two quick taps in the middle of the view, then the zoom animation's time. */
    private fun doubleTap(view: View) {
        // Every event shares start as its down time; the event times 0, 50, 150 and 200 ms after
        // it make two 50 ms taps with 100 ms between them, at the view's centre.
        val start = SystemClock.uptimeMillis()
        for ((down, up) in listOf(0L to 50L, 150L to 200L)) {
            for ((time, action) in listOf(down to MotionEvent.ACTION_DOWN, up to MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(start, start + time, action, view.width / 2f, view.height / 2f, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        // Moves the main looper's clock 500 ms so the zoom animation runs to its end before the
        // zoom is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Each byte of the prompt's UTF-8 form as two lower-case hex digits, so "ab" becomes "6162";
     * the image URLs checked below end with this form of the prompt.
     */
    private fun hex(text: String) = text.toByteArray().joinToString("") { "%02x".format(it) }

    /**
     * The !! fails the test if the server has recorded no generation request yet.
     */
    private fun request(key: String): String = LocalServer.lastGenerateRequest!!.get(key).asString

    @Test
    fun aPromptWithStyleAndAspectBecomesImagesThatAreDownloadedListedInDownloadsAndKeptInArtHistory() {
        val controller = launchToMain()
        val activity = controller.get()
        var tab = openArtTab(activity)
        // Both lists are filled from the server; six cards each are expected before anything is
        // tapped.
        advanceUntil("the styles") { count(tab, R.id.stylesRv) == 6 }
        advanceUntil("the inspirations") { count(tab, R.id.inspirationRv) == 6 }
        // Scrolled to, the first card has come in with its picture and title in their place.
        val card = row(tab, R.id.inspirationRv, 0)
        // Scrolls the detail scroll view so the inspiration list starts at its top, then lets the
        // scroll settle for 500 ms.
        tab.findViewById<View>(R.id.detailScroll)!!.scrollTo(0, list(tab, R.id.inspirationRv).top)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        for (part in listOf(R.id.inspireImg, R.id.inspireTv).map { card.findViewById<View>(it)!! }) {
            val shown = Rect()
            // getGlobalVisibleRect is false when no part is visible; a visible height equal to the
            // view's height means nothing is clipped.
            assertTrue("the inspiration's picture and title show whole", part.getGlobalVisibleRect(shown) && shown.height() == part.height)
        }

        // An inspiration's "try it" puts its prompt in the field.
        row(tab, R.id.inspirationRv, 0).findViewById<View>(R.id.tryBtn)!!.performClick()
        // The expected text is the first inspiration card's prompt as the try button places it.
        advanceUntil("the inspiration's prompt") { promptField(activity).text.toString() == "a lighthouse on a cliff at sunset" }
        val prompt = "a fox in the snow"
        // The typed prompt replaces the inspiration's one; it is the text later asserted in the
        // request, the share text, Downloads and Art history.
        promptField(activity).setText(prompt)
        // The second style (by the server's order: Watercolor, id 4) and the portrait aspect.
        row(tab, R.id.stylesRv, 1).performClick()
        val sheet = openAdvanceSettings(activity)
        // s2 in the sheet picks the portrait aspect; dismissing the sheet keeps the choice.
        sheet.findViewById<View>(R.id.s2)!!.performClick()
        sheet.dismiss()

        // A free user generates through an interstitial.
        assertFalse(tab.findViewById<View>(R.id.generateBtn)!!.isShown)
        click(activity, R.id.generateImgBtn)
        val result = awaitResults(activity, 1)
        // The request body's prompt, style id and ratio are the choices made above.
        assertEquals(prompt, request("generation_prompt"))
        assertEquals(4, LocalServer.lastGenerateRequest!!.get("sid").asInt)
        assertEquals("portrait", request("img_ratio"))
        val image = result.resultItems[0]
        // The 512x768 part of the URL is the portrait size; the saved file's decoded bounds are
        // checked against the same numbers further down.
        assertTrue(image.url, image.url.startsWith(System.getProperty("aski.server")!! + "images/512x768/"))
        assertTrue(image.url, image.url.endsWith("/" + hex(prompt) + ".png"))
        assertEquals(prompt, result.binding.editPromptEt.text.toString())

        // Download: the file is saved, shared, and kept for Downloads.
        click(activity, R.id.downloadBtn)
        // The download counts as done once the latest toast is the downloaded text.
        advanceUntil("the download") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.downloaded) }
        val shared = sharedIntent(activity)
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("image/png", shared.type)
        assertEquals(prompt, shared.getStringExtra(Intent.EXTRA_TEXT))
        // A content URI, served through FileProvider, whose cache AppDriver clears for each new
        // process.
        assertTrue(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://"))

        click(activity, R.id.back)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        // Opened anew because the main screen came back as a new view after the result screen.
        tab = openArtTab(activity)
        // The prompt and settings chosen before stay for the next generation.
        assertEquals("portrait", ArtResultFragment.artBody.img_ratio)
        assertEquals(4, ArtResultFragment.artBody.sid)
        advanceUntil("the downloads strip") { count(tab, R.id.downloadsRv) == 1 }
        click(activity, R.id.seeAll1)
        advanceUntil("the downloads screen") { destination(activity) == R.id.downloadsFragment }
        val grid = screen(activity)!!
        // Three rows on the downloads screen for one image: a month header, a day header, then the
        // image at position 2.
        advanceUntil("the downloaded image") { count(grid, R.id.downloadsRv) == 3 }
        assertEquals(prompt, row(grid, R.id.downloadsRv, 2).findViewById<TextView>(R.id.prompt)!!.text.toString())
        val saved = (list(grid, R.id.downloadsRv).adapter as app.ui.adapter.DownloadsAdapter).items[2].path
        // inJustDecodeBounds reads only the size into outWidth and outHeight without decoding
        // pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved, bounds)
        assertEquals(listOf(512, 768), listOf(bounds.outWidth, bounds.outHeight))

        // Art history lists the prompt that was drawn.
        click(activity, R.id.back)
        advanceUntil("the main screen again") { destination(activity) == R.id.mainFragment }
        openArtTab(activity)
        click(activity, R.id.artHistoryIv)
        advanceUntil("art history") { destination(activity) == R.id.artHistoryFragment }
        val history = screen(activity)!!
        advanceUntil("the saved prompt") { count(history, R.id.recyclerViewHistory) == 1 }
        assertEquals(prompt, row(history, R.id.recyclerViewHistory, 0).findViewById<TextView>(R.id.tvPrompt)!!.text.toString())
        // Tears the activity down; the next test gets a new application, which makes AppDriver
        // reset the app's statics.
        controller.pause().stop().destroy()
    }

    @Test
    fun thePromptToolsFillCopyShareAndClearTheFieldAndAnEmptyPromptIsRefused() {
        val controller = launchToMain()
        val activity = controller.get()
        openArtTab(activity)
        val field = promptField(activity)
        // Ideas (after an interstitial) put one of the sample prompts in the field.
        field.setText("")
        click(activity, R.id.ideasIv)
        advanceUntil("an idea") { field.text.isNotEmpty() }
        val idea = field.text.toString()
        assertTrue(idea, idea.length > 20)
        // The counter shows the field's length out of 500, so a 42-character idea reads "42/500".
        assertEquals("${idea.length}/500", screen(activity)!!.findViewById<TextView>(R.id.charTv)!!.text.toString())

        click(activity, R.id.copyIv)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(idea, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(activity, R.id.shareIv)
        val share = sharedIntent(activity)
        assertEquals(idea, share.getStringExtra(Intent.EXTRA_TEXT))

        // The counter clears the field; copy and share hide with the text.
        click(activity, R.id.charTv)
        assertEquals("", field.text.toString())
        assertFalse(screen(activity)!!.findViewById<View>(R.id.copyIv)!!.isShown)

        // An empty or blank prompt is refused by the button and by the keyboard's action: no request.
        val before = LocalServer.lastGenerateRequest
        for (blank in listOf("", "   ")) {
            // Taps 200 ms apart: the generate buttons ignore a second tap sooner than that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            field.setText(blank)
            // Cleared before each way of submitting, so the error checked after it comes from that
            // attempt alone.
            field.error = null
            click(activity, R.id.generateImgBtn)
            assertEquals(activity.getString(R.string.add_prompt_here), field.error?.toString())
            field.error = null
            // Sends the keyboard's done action to the field as if it came from the input method.
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            assertEquals(activity.getString(R.string.add_prompt_here), field.error?.toString())
        }
        // Waits until no dialog is showing, then the screen is still the main one and no request
        // was made.
        advanceUntil("a while on the main screen") { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(R.id.mainFragment, destination(activity))
        assertTrue(LocalServer.lastGenerateRequest === before)
        controller.pause().stop().destroy()
    }

    /** The paid purchase from the main screen's premium icon; the app then restarts (its exit is refused here). */
    private fun buyPremium(activity: MainActivity) {
        advanceUntil("the premium icon") { screen(activity)?.findViewById<View>(R.id.ivMainPremium)?.isShown == true }
        click(activity, R.id.ivMainPremium)
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        val previous = System.getSecurityManager()
        // Allows every permission check except exit, which throws, so the app's restart cannot end
        // the test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("the test refuses exit($status)")
        })
        // Set only for the purchase and reset in finally, so later tests start with it false.
        billing.BillingHelper.paid = true
        try {
            advanceUntil("the buy button") { screen(activity)?.findViewById<View>(R.id.buyBtn)?.isShown == true }
            click(activity, R.id.buyBtn)
            // Waits for the app's own premium check to report true before waiting for the restart.
            advanceUntil("the premium flag") { network.NetworkChecker(activity).isPremium() }
            advanceUntil("the restart") { activity.isFinishing }
        } catch (e: SecurityException) {
            // The app's restart after the purchase.
        } finally {
            billing.BillingHelper.paid = false
            // Restores the JVM's previous SecurityManager whether the purchase finished, threw the
            // exit refusal or failed.
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun stepsSeedSamplerAndNegativePromptReachTheRequestForPremiumOnly() {
        val free = launchToMain()
        var activity = free.get()
        openArtTab(activity)
        promptField(activity).setText("a lighthouse")
        var sheet = openAdvanceSettings(activity)
        // A free user can move the steps bar to 33 and type a seed, yet the assertions below
        // expect the request to carry 20 and -1.
        sheet.findViewById<SeekBar>(R.id.stepsSeekbar)!!.progress = 33
        sheet.findViewById<EditText>(R.id.seedsEt)!!.setText("4242")
        sheet.dismiss()
        click(activity, R.id.generateImgBtn)
        awaitResults(activity, 1)
        // A free user's request keeps the defaults.
        assertEquals(20, LocalServer.lastGenerateRequest!!.get("generation_steps").asInt)
        assertEquals(-1L, LocalServer.lastGenerateRequest!!.get("generation_seed").asLong)
        click(activity, R.id.back)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        buyPremium(activity)
        // The first activity is destroyed before the premium one launches; the application is the
        // same, so AppDriver does not reset statics and the premium state carries over.
        free.pause().stop().destroy()

        val premium = AppDriver.launch()
        activity = premium.get()
        // No onboarding this time: the relaunched app goes straight to the main screen.
        advanceUntil("the main screen as premium") { destination(activity) == R.id.mainFragment }
        val tab = openArtTab(activity)
        assertTrue(tab.findViewById<View>(R.id.generateBtn)!!.isShown)
        assertFalse(tab.findViewById<View>(R.id.generateImgBtn)!!.isShown)
        promptField(activity).setText("a lighthouse")
        // The sheet takes the samplers the tab has loaded.
        val artTab = screenFragment(activity).childFragmentManager.findFragmentByTag("aiArt") as AiArtFragment
        advanceUntil("the samplers") { artTab.styles.size == 5 }
        sheet = openAdvanceSettings(activity)
        val spinner = sheet.findViewById<PowerSpinnerView>(R.id.filterSpinner)!!
        advanceUntil("the samplers in the sheet") { spinner.getSpinnerAdapter<String>().getItemCount() == 5 }
        // Index 2 is the sampler whose name is asserted in the request below.
        spinner.selectItemByIndex(2)
        sheet.findViewById<SeekBar>(R.id.stepsSeekbar)!!.progress = 33
        sheet.findViewById<SeekBar>(R.id.accuracySeekbar)!!.progress = 12
        sheet.findViewById<EditText>(R.id.seedsEt)!!.setText("4242")
        sheet.findViewById<EditText>(R.id.negativePromptEt)!!.setText("fog")
        sheet.dismiss()
        click(activity, R.id.generateBtn)
        val result = awaitResults(activity, 1)
        val sent = LocalServer.lastGenerateRequest!!
        assertEquals(33, sent.get("generation_steps").asInt)
        assertEquals(12, sent.get("guidance_scale").asInt)
        assertEquals(4242L, sent.get("generation_seed").asLong)
        assertEquals("DPM++ 2M Karras", sent.get("sampler_name").asString)
        assertEquals("fog", sent.get("negative_prompt").asString)
        // The seed typed in the sheet appears as a path segment of the returned image URL.
        assertTrue(result.resultItems[0].url, result.resultItems[0].url.contains("/4242/0/"))
        premium.pause().stop().destroy()
    }

    @Test
    fun removingResultsKeepsAValidPageAndTheLastOneLeavesTheScreen() {
        val controller = launchToMain()
        val activity = controller.get()
        openArtTab(activity)
        promptField(activity).setText("two moons")
        click(activity, R.id.generateImgBtn)
        var result = awaitResults(activity, 1)
        // A free user's re-generate goes through an interstitial and adds to the results.
        click(activity, R.id.generateBtn2)
        advanceUntil("a second image") { result.resultItems.size == 2 }
        // The counter text is compared exactly, including its leading space.
        assertEquals(" 2 of 2", result.binding.imageNoTv.text.toString())

        // Removing the first of two stays on a page that exists.
        click(activity, R.id.previous)
        // After previous, the first of the two images is the current page.
        assertEquals(0, result.currentPosition)
        click(activity, R.id.flag)
        positiveButtonOfShownDialog("the report dialog").performClick()
        assertEquals(1, result.resultItems.size)
        // Removing page 0 of two leaves one item and keeps the current position at 0, which is
        // valid for one item.
        assertEquals(0, result.currentPosition)
        assertEquals("1 of 1", result.binding.imageNoTv.text.toString())
        // Dismisses the latest dialog so the next report opens a fresh one for
        // positiveButtonOfShownDialog to find.
        ShadowDialog.getLatestDialog().dismiss()

        // Removing the only one leaves the screen.
        click(activity, R.id.flag)
        positiveButtonOfShownDialog("the report dialog again").performClick()
        // With no result left, the result screen goes back to the main screen.
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        controller.pause().stop().destroy()
    }

    @Test
    fun aRewardedAdRemovesTheWatermarkFromTheDownload() {
        val controller = launchToMain()
        val activity = controller.get()
        // Remote Config's watermarkEnabled: free users' images carry the watermark.
        ChatUtils.isEnabledFlag = true
        // The flag is a static; finally resets it even when an assertion fails inside.
        try {
            openArtTab(activity)
            promptField(activity).setText("a quiet lake")
            click(activity, R.id.generateImgBtn)
            val result = awaitResults(activity, 1)
            assertTrue(result.binding.watermarkLogo.isShown)
            click(activity, R.id.watermarkLogo)
            advanceUntil("the watermark dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvAdGetMore)?.isShown == true }
            // The dialog's get-more option is the rewarded ad; once it is watched the watermark
            // hides and showAds becomes false.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAdGetMore)!!.performClick()
            advanceUntil("the watermark gone") { !result.binding.watermarkLogo.isShown }
            assertFalse(result.showAds)
            click(activity, R.id.downloadBtn)
            advanceUntil("the download") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.downloaded) }
            val activityViewModel = activity.viewModel.value as DbViewModel
            // single() also asserts that exactly one image was saved.
            val saved = runBlocking(Dispatchers.IO) { activityViewModel.getExistingHistory() }.single()
            // The clean image, not the watermark variant: the same bytes as the image URL's.
            val clean = java.net.URL(result.resultItems[0].url).readBytes()
            assertTrue(File(saved.path).readBytes().contentEquals(clean))
        } finally {
            ChatUtils.isEnabledFlag = false
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun downloadsAreGroupedUnderFullWidthDateHeadersAndOpenZoomableInTheViewer() {
        val first = launchToMain()
        // Four images saved before: two on different days of one month, one in the month before, and one in that
        // month a year earlier.
        val viewModel = first.get().viewModel.value as DbViewModel
        // The saved files go in the app's external files folder, as the app's own downloads would.
        val folder = first.get().getExternalFilesDir(null)!!
        // A 512x512 image fetched from the local server, reused as the bytes of all four files.
        val png = java.net.URL(System.getProperty("aski.server") + "images/512x512/7/0/" + hex("a red kite") + ".png").readBytes()
        val day = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 20, 12, 0) }
        listOf(0 to "a red kite", 2 to "a blue kite", 30 to "a green kite", 395 to "a grey kite").forEachIndexed { index, (daysBefore, prompt) ->
            val file = File(folder, "saved$index.png")
            file.writeBytes(png)
            // Files 0 and 2 days before the fixed day share its month, 30 days before falls in the
            // month before, and 395 days before falls in that earlier month one year back; the
            // headers asserted below follow these times.
            file.setLastModified(day.timeInMillis - daysBefore * 86_400_000L)
            // Written straight to the database through the DAO, so the app sees four saved images
            // on its next start.
            runBlocking { viewModel.repository.dao.insertImage(ImageEntity(0, prompt, file.path, (4 - index).toString())) }
        }
        first.pause().stop().destroy()
        // Relaunched in the same application, so the rows and files written above stay in place.
        val controller = AppDriver.launch()
        val activity = controller.get()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        val tab = openArtTab(activity)
        advanceUntil("the downloads strip") { count(tab, R.id.downloadsRv) == 4 }
        click(activity, R.id.seeAll1)
        advanceUntil("the downloads screen") { destination(activity) == R.id.downloadsFragment }
        val grid = list(screen(activity)!!, R.id.downloadsRv)
        // Eleven rows: three month headers, four day headers and the four images.
        advanceUntil("the rows") { (grid.adapter?.itemCount ?: 0) == 11 }
        val rows = (grid.adapter as app.ui.adapter.DownloadsAdapter).items
        // A prompt of "m" marks a month header, an empty prompt a day header; for header rows the
        // path holds the label checked next.
        assertEquals(
            listOf("m", "", "a red kite", "", "a blue kite", "m", "", "a green kite", "m", "", "a grey kite"),
            rows.map { it.prompt }
        )
        assertEquals(
            listOf("Mar 2025", "20 March 2025", "18 March 2025", "Feb 2025", "18 February 2025", "Feb 2024", "19 February 2024"),
            rows.filter { it.prompt.isEmpty() || it.prompt == "m" }.map { it.path }
        )
        // Headers take the whole row of the two-column grid; images take one column.
        val spans = grid.layoutManager as GridLayoutManager
        assertEquals(2, spans.spanCount)
        // Headers span both columns and images one, so each header starts a new row of the grid.
        assertEquals(listOf(2, 2, 1, 2, 1, 2, 2, 1, 2, 2, 1), (0 until 11).map { spans.spanSizeLookup.getSpanSize(it) })
        val header = row(screen(activity)!!, R.id.downloadsRv, 0)
        val image = row(screen(activity)!!, R.id.downloadsRv, 2)
        assertTrue(header.width > image.width)

        // An image opens on the art result screen, and from there in the viewer.
        image.findViewById<View>(R.id.downloadImg)!!.performClick()
        advanceUntil("the saved image") { destination(activity) == R.id.artResultFragment }
        assertEquals("a red kite", resultScreen(activity).binding.editPromptEt.text.toString())
        // On the art result screen opened from Downloads, downloadImg opens the viewer rather than
        // saving.
        click(activity, R.id.downloadImg)
        advanceUntil("the viewer") { destination(activity) == R.id.viewImageFragment }
        val viewer = screen(activity)!!
        assertEquals("a red kite", viewer.findViewById<TextView>(R.id.toolbar)!!.text.toString())
        // FLAG_SECURE is set on the window while the viewer is shown and cleared again after going
        // back.
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        val zoom = viewer.findViewById<ZoomableView>(R.id.img)!!
        // Waits until the picture is loaded and the view laid out, since a double tap needs both
        // to zoom.
        advanceUntil("the picture") { (zoom.drawable?.intrinsicWidth ?: 0) > 0 && zoom.width > 0 }
        assertFalse(zoom.isZoomed)
        // A double tap zooms in (animated), another one back to the fitted picture.
        doubleTap(zoom)
        // The first double tap zooms to DOUBLE_TAP_ZOOM within 0.01; the second returns to the
        // fitted, unzoomed picture.
        assertEquals(ZoomableView.DOUBLE_TAP_ZOOM, zoom.zoom, 0.01f)
        doubleTap(zoom)
        assertFalse(zoom.isZoomed)

        click(activity, R.id.back)
        advanceUntil("back from the viewer") { destination(activity) == R.id.artResultFragment }
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        controller.pause().stop().destroy()
    }

    @Test
    fun artHistoryReusesCopiesSharesAndDeletesSavedPrompts() {
        val controller = launchToMain()
        val activity = controller.get()
        val viewModel = activity.viewModel.value as DbViewModel
        // Inserted oldest first; the history list shows the newest one at position 0.
        runBlocking(Dispatchers.IO) {
            viewModel.repository.insertArtPrompt(ArtPromptEntity(0, "an old prompt"))
            viewModel.repository.insertArtPrompt(ArtPromptEntity(0, "the newest prompt"))
        }
        // Kept to check that reusing a prompt leaves values of other screens alone.
        val otherScreensValue = ChatUtils.userName
        openArtTab(activity)
        promptField(activity).setText("typed now")

        click(activity, R.id.artHistoryIv)
        advanceUntil("art history") { destination(activity) == R.id.artHistoryFragment }
        val historyScreen = screen(activity)!!
        val history = list(historyScreen, R.id.recyclerViewHistory)
        advanceUntil("the saved prompts") { (history.adapter?.itemCount ?: 0) == 2 }
        // Local shorthand for rows of this history list; it shadows the class's row for the rest
        // of the test.
        fun row(position: Int) = row(historyScreen, R.id.recyclerViewHistory, position)
        assertEquals("the newest prompt", row(0).findViewById<TextView>(R.id.tvPrompt)!!.text.toString())

        row(1).findViewById<View>(R.id.copyIv)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("an old prompt", clipboard.primaryClip!!.getItemAt(0).text.toString())
        row(1).findViewById<View>(R.id.shareIv)!!.performClick()
        val share = sharedIntent(activity)
        assertEquals("an old prompt", share.getStringExtra(Intent.EXTRA_TEXT))
        // Deletes the older prompt, leaving the newest at position 0.
        row(1).findViewById<View>(R.id.ivDelete)!!.performClick()
        advanceUntil("one prompt left") { (history.adapter?.itemCount ?: 0) == 1 }

        // Reuse: back on the AI Art tab with the prompt in the field; other screens' values stay.
        row(0).performClick()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        advanceUntil("the reused prompt") { promptField(activity).text.toString() == "the newest prompt" }
        assertEquals(otherScreensValue, ChatUtils.userName)

        // Deleting the last prompt leaves art history.
        click(activity, R.id.artHistoryIv)
        advanceUntil("art history again") { destination(activity) == R.id.artHistoryFragment }
        val again = screen(activity)!!
        advanceUntil("the prompt") { count(again, R.id.recyclerViewHistory) == 1 }
        // With the last prompt deleted, Art history closes and the main screen comes back.
        row(again, R.id.recyclerViewHistory, 0).findViewById<View>(R.id.ivDelete)!!.performClick()
        advanceUntil("the main screen after the last delete") { destination(activity) == R.id.mainFragment }
        controller.pause().stop().destroy()
    }
}

/*
 * Walks the AI Task tab as a new user, against the local server. Its answer quotes the prompt, so
 * the tests can compare the built prompt word for word. openTask finds a card by title by
 * scrolling the list one position at a time. generate presses whichever generate button the sheet
 * shows, and awaitReply waits for the result screen and its answer. The tests chain these helpers
 * and then act on the sheet or the result screen. Offline paths are reached by clearing the
 * network through the ConnectivityManager shadow. One test makes a request fail by pointing the
 * server address at a port nobody listens on.
 */
package com.example.funsolchatgpt

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.openTaskTab
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The AI Task tab as a new user meets it: a task card opens its sheet, the input (and for the
 * translation, a language chip) becomes a prompt from PromptBuilder's templates, and the result
 * screen shows the chat API's answer to that prompt, with copy, share and regenerate.
 */
@RunWith(RobolectricTestRunner::class)
class AiTaskFlowTest {

    companion object {
        /**
         * One server serves every test of the class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * A depth-first search of the view tree for a TextView whose text equals text exactly; a match
     * anywhere inside a card counts.
     */
    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    /** Scrolls the task list to the card titled [title], taps it and returns the task sheet it opens. */
    private fun openTask(activity: MainActivity, title: String): BottomSheetDialog {
        val list = openTaskTab(activity)
        // Each position is scrolled to and waited for before its holder is read, because
        // RecyclerView binds only the rows near the visible area. firstNotNullOf fails the test if
        // no card carries the title.
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            advanceUntil("card $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { it.hasText(title) }
        }
        card.performClick()
        advanceUntil("the sheet of $title") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Confirms the sheet on top belongs to the tapped card, not to an earlier dialog.
        assertEquals(title, sheet.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        return sheet
    }

    /** The generate button the sheet shows (for a free user, the one with the ad). */
    private fun generate(sheet: BottomSheetDialog) {
        // Both buttons are looked up, and the count check fails if the sheet shows both or
        // neither.
        val shown = listOf(R.id.generateBtn, R.id.generateAdBtn).map { sheet.findViewById<View>(it)!! }.filter { it.isShown }
        assertEquals("one generate button is shown", 1, shown.size)
        shown[0].performClick()
    }

    private fun result(activity: MainActivity): TextView = screen(activity)!!.findViewById(R.id.resultTv)!!

    private fun awaitReply(activity: MainActivity) {
        advanceUntil("the result screen") { destination(activity) == R.id.postResultFragment }
        // Visibility is part of the wait because regenerate hides resultTv until the new answer
        // comes. A check on the text alone would not tell the old answer from the new one.
        advanceUntil("the answer") { result(activity).isShown && result(activity).text.startsWith("You said") }
    }

    /** Asks the twitter post task for a post about topic and waits for the result screen's answer. */
    private fun twitterPostAbout(activity: MainActivity, topic: String) {
        // The card is found by its title, twitter_profile. The answer in the copy test shows its
        // prompt asks for a twitter post.
        val sheet = openTask(activity, activity.getString(R.string.twitter_profile))
        sheet.findViewById<EditText>(R.id.etPrompt)!!.setText(topic)
        generate(sheet)
        awaitReply(activity)
    }

    /**
     * The chip's colour in its default state. A chosen chip shows buttonColor and an unchosen one
     * shows chipBackgroundColor.
     */
    private fun Chip.background(): Int = chipBackgroundColor!!.defaultColor

    @Test
    fun aTranslationInTheChosenLanguageShowsTheServersAnswerToTheBuiltPrompt() {
        val controller = launchToMain()
        val activity = controller.get()
        openTaskTab(activity)
        // chip4 narrows the list to the writing tasks, among which openTask then looks for the
        // translation card.
        click(activity, R.id.chip4) // the writing tasks
        val sheet = openTask(activity, activity.getString(R.string.translation))

        assertTrue("the translation shows the language chips", sheet.findViewById<View>(R.id.chipsGroup)!!.isShown)
        val japanese = sheet.findViewById<Chip>(R.id.chip15)!!
        // Choosing chip15 (Japanese) marks it with buttonColor, while chip1 is checked as an
        // example of a chip left in the plain colour.
        japanese.performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.buttonColor), japanese.background())
        assertEquals(ContextCompat.getColor(activity, R.color.chipBackgroundColor), sheet.findViewById<Chip>(R.id.chip1)!!.background())

        sheet.findViewById<EditText>(R.id.etPrompt)!!.setText("good morning")
        generate(sheet)
        awaitReply(activity)

        // The translation template names the chosen chip's language, then quotes the input in
        // single quotes after a colon.
        assertEquals(
            "You said \"Translate this text into Japanese language: 'good morning'\". This conversation has 1 message.",
            result(activity).text.toString()
        )
        // Generating also closes the sheet.
        assertFalse(sheet.isShowing)
        // The task's title travels to the result screen as its platform.
        assertEquals(activity.getString(R.string.translation), screen(activity)!!.findViewById<TextView>(R.id.toolbar)!!.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theSheetRefusesAnEmptyInputAndSendsNothingOffline() {
        val controller = launchToMain()
        val activity = controller.get()
        val sheet = openTask(activity, activity.getString(R.string.twitter_profile))
        val input = sheet.findViewById<EditText>(R.id.etPrompt)!!

        // Input made only of spaces counts as empty, so the check looks past whitespace.
        input.setText("   ")
        generate(sheet)
        advanceUntil("the error") { input.error != null }
        assertEquals(activity.getString(R.string.please_add_your_input_here), input.error.toString())
        assertTrue(sheet.isShowing)

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default-network flag and the active network info are cleared, so a connectivity
        // check of either kind finds no network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        input.setText("cats")
        generate(sheet)
        // Offline, the sheet stays open and navigation stays on the main screen, so nothing was
        // sent.
        advanceUntil("the offline toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_internet_connection) }
        assertTrue(sheet.isShowing)
        assertEquals(R.id.mainFragment, destination(activity))
        controller.pause().stop().destroy()
    }

    @Test
    fun theResultCanBeCopiedSharedAndRegenerated() {
        val controller = launchToMain()
        val activity = controller.get()
        twitterPostAbout(activity, "cats")
        // The twitter post template is "Craft compelling twitter post about" followed by the
        // topic; the server quotes it back with a count of one message.
        val answer = "You said \"Craft compelling twitter post about cats\". This conversation has 1 message."
        assertEquals(answer, result(activity).text.toString())

        click(activity, R.id.copyBtn)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The whole answer is copied as the first item of the primary clip, and a toast confirms
        // it.
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())

        click(activity, R.id.shareBtn)
        // The shadow records the started activity instead of opening it. Share starts a chooser
        // that wraps an ACTION_SEND intent carrying the answer as EXTRA_TEXT.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(answer, share.getStringExtra(Intent.EXTRA_TEXT))

        click(activity, R.id.regenerateBtn)
        // The answer is hidden behind the placeholder until the new one arrives.
        assertTrue(screen(activity)!!.findViewById<View>(R.id.placeHolder)!!.isShown)
        // The old answer must not show while the new request is running.
        assertFalse(result(activity).isShown)
        awaitReply(activity)
        // The server answers the same prompt with the same text, so the regenerated answer equals
        // the first one.
        assertEquals(answer, result(activity).text.toString())
        assertFalse(screen(activity)!!.findViewById<View>(R.id.placeHolder)!!.isShown)

        // Turned, the screen is made again and asks again for its prompt.
        controller.recreate()
        // The old activity is destroyed, so the reply is awaited and read on the activity the
        // controller now holds.
        awaitReply(controller.get())
        assertEquals(answer, result(controller.get()).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aRegenerateThatCannotBeAnsweredKeepsTheAnswerOrLeavesTheNextScreenBe() {
        val controller = launchToMain()
        val activity = controller.get()
        twitterPostAbout(activity, "cats")
        val answer = result(activity).text.toString()

        // Offline, nothing is sent and the answer stays in view.
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be put back for the second half of the test.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Pressed offline, regenerate leaves the placeholder hidden and the earlier answer shown
        // unchanged.
        click(activity, R.id.regenerateBtn)
        advanceUntil("the offline toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_internet_connection) }
        assertTrue(result(activity).isShown)
        assertFalse(screen(activity)!!.findViewById<View>(R.id.placeHolder)!!.isShown)
        assertEquals(answer, result(activity).text.toString())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        shadowOf(connectivity).setDefaultNetworkActive(true)
        AppDriver.onWifi()

        // A request that fails once the user has moved on (here to the premium screen) leaves that screen be.
        System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort } + "/")
        // The server address now names a loopback port that was freed right after being picked, so
        // this regenerate request finds no server.
        click(activity, R.id.regenerateBtn)
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .navigate(R.id.action_postResultFragment_to_premiumFragment)
        // The failure toast still appears after the user has left the result screen.
        advanceUntil("the failure") { ShadowToast.getTextOfLatestToast() == "Some error occurred" }
        // The server is started again so that tests run after this one reach it.
        LocalServer.start()
        // The failure leaves navigation on premiumFragment instead of taking the user back.
        assertEquals(R.id.premiumFragment, destination(activity))
        controller.pause().stop().destroy()
    }
}

/*
 * Drives the Add Caption screen the way a user reaches it, against the local server. That server's
 * answer starts "You said" and quotes the prompt, so each test can read the built prompt back from
 * the result screen. Each test launches to the main screen, and openCaption opens the AI Task tab
 * and taps one social button. generate then fills the description, presses whichever generate
 * button is shown and waits for the answer. The server is started once for the class, while Wi-Fi
 * is set before every test.
 */
package com.example.funsolchatgpt

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ads.InterstitialHelper
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launchToMain
import com.example.funsolchatgpt.AppDriver.onWifi
import com.example.funsolchatgpt.AppDriver.openTaskTab
import com.example.funsolchatgpt.AppDriver.screen
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Add Caption from the AI Task tab's social buttons: each opens the screen for its platform; the
 * description and the tone (a chip, or the user's own words) make the caption request whose answer
 * the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AddCaptionFlowTest {

    companion object {
        /**
         * The server runs once for the whole class; each test reaches it over the Wi-Fi that
         * online sets.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /** On Wi-Fi: offline, the generate buttons only show a toast. */
    @Before
    fun online() = onWifi()

    private fun text(activity: MainActivity, id: Int): String =
        screen(activity)!!.findViewById<TextView>(id)!!.text.toString()

    /**
     * Needs the main screen to be current, because the social buttons sit on the AI Task tab. It
     * returns only once navigation has reached addCaption.
     */
    private fun openCaption(activity: MainActivity, button: Int) {
        openTaskTab(activity)
        click(activity, button)
        advanceUntil("Add Caption") { destination(activity) == R.id.addCaption }
    }

    /** Types the description, presses the generate button shown and waits for the answer. */
    private fun generate(activity: MainActivity, description: String): String {
        screen(activity)!!.findViewById<EditText>(R.id.promptEt)!!.setText(description)
        // Only one of the two generate buttons may be visible; single fails the test if neither or
        // both are shown.
        val button = listOf(R.id.generateBtn, R.id.generateBtn2).single { screen(activity)!!.findViewById<View>(it)!!.isShown }
        click(activity, button)
        advanceUntil("the result screen") { destination(activity) == R.id.postResultFragment }
        // The wait lasts until the server's answer replaces whatever resultTv showed before, so
        // the returned text is the full answer.
        advanceUntil("the answer") { text(activity, R.id.resultTv).startsWith("You said") }
        return text(activity, R.id.resultTv)
    }

    @Test
    fun eachSocialButtonOpensAddCaptionForItsPlatform() {
        val controller = launchToMain()
        val activity = controller.get()
        val buttons = listOf(
            R.id.insta to activity.getString(R.string.instagram),
            R.id.fb to activity.getString(R.string.facebook),
            R.id.twitter to activity.getString(R.string.twitter),
            R.id.tiktok to activity.getString(R.string.tiktok),
        )
        // After each platform, back must land on the main screen again, or the next openCaption
        // could not reach the tab.
        for ((button, platform) in buttons) {
            openCaption(activity, button)
            assertEquals(platform, text(activity, R.id.toolbar))
            // The heading is passed as the failure message, so a mismatch prints what the screen
            // actually says.
            assertTrue(text(activity, R.id.headingTv), text(activity, R.id.headingTv).startsWith(activity.getString(R.string.what_is_your)))
            click(activity, R.id.back)
            advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        }
        // Turning the device (the activity made again) keeps the platform.
        openCaption(activity, R.id.tiktok)
        // recreate destroys and rebuilds the activity. The wait below therefore uses the new
        // activity and also needs the toolbar view to exist before it is read.
        controller.recreate()
        val turned = controller.get()
        advanceUntil("the caption screen again") { destination(turned) == R.id.addCaption && screen(turned)?.findViewById<View>(R.id.toolbar) != null }
        assertEquals(activity.getString(R.string.tiktok), text(turned, R.id.toolbar))
        controller.pause().stop().destroy()
    }

    @Test
    fun anEmptyDescriptionIsRefusedWithTheFieldsErrorAndNothingIsSent() {
        val controller = launchToMain()
        val activity = controller.get()
        openCaption(activity, R.id.insta)
        click(activity, R.id.generateBtn2)
        // A fixed two-second idle is used instead of advanceUntil, because the test checks that
        // something does not happen: no navigation and no request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The refusal shows on the description field itself. The destination staying at addCaption
        // shows the result screen was never opened.
        assertEquals(activity.getString(R.string.add_topic_for_caption_here), screen(activity)!!.findViewById<EditText>(R.id.promptEt)!!.error)
        assertEquals(R.id.addCaption, destination(activity))
        controller.pause().stop().destroy()
    }

    @Test
    fun aFreeUsersCaptionComesAfterTheInterstitialWithTheChosenTone() {
        val controller = launchToMain()
        val activity = controller.get()
        openCaption(activity, R.id.twitter)
        val motivational = screen(activity)!!.findViewById<Chip>(R.id.chip7)!!
        click(activity, R.id.chip7)
        // The chip counts as chosen once its background turns buttonColor; the test waits for that
        // rather than reading it right after the click.
        advanceUntil("chip7 selected") { motivational.chipBackgroundColor!!.defaultColor == ContextCompat.getColor(activity, R.color.buttonColor) }
        advanceUntil("the interstitial loaded ahead") { InterstitialHelper.interstitialAd != null }
        // This time is taken before generating, so the later comparison shows that dismissing the
        // ad stored a newer time.
        val before = InterstitialHelper.lastShownTime

        val answer = generate(activity, "my dog")

        // Set when the ad is dismissed.
        assertTrue(InterstitialHelper.lastShownTime > before)
        // The tone of chip7 (Motivational) sits between "short and" and "caption about", and the
        // description follows. One message in the conversation shows the request started a new
        // one.
        assertEquals("You said \"Write a short and Motivational caption about my dog with hashtags.\". This conversation has 1 message.", answer)
        controller.pause().stop().destroy()
    }

    @Test
    fun aToneOfTheUsersOwnReplacesTheChipTone() {
        val controller = launchToMain()
        val activity = controller.get()
        openCaption(activity, R.id.tiktok)
        click(activity, R.id.chip2)
        val ownTone = screen(activity)!!.findViewById<EditText>(R.id.elseEt)!!
        // The test first makes sure the own-tone field can take focus, then types the tone into
        // it.
        assertTrue(ownTone.requestFocus())
        ownTone.setText("sarcastic")

        val answer = generate(activity, "my trip")

        // sarcastic stands where a chip's tone would be, so the earlier chip2 click leaves no
        // trace in the prompt.
        assertEquals("You said \"Write a short and sarcastic caption about my trip with hashtags.\". This conversation has 1 message.", answer)
        controller.pause().stop().destroy()
    }
}

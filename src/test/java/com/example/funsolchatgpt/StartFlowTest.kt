package com.example.funsolchatgpt

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.AppDriver.advanceUntil
import com.example.funsolchatgpt.AppDriver.click
import com.example.funsolchatgpt.AppDriver.destination
import com.example.funsolchatgpt.AppDriver.launch
import com.example.funsolchatgpt.AppDriver.navController
import com.example.funsolchatgpt.AppDriver.onWifi
import com.example.funsolchatgpt.AppDriver.screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The program's start, as a user meets it: the launcher activity from the manifest (with the
 * Application the manifest names), the splash, the onboarding on the first launch, the main screen
 * with its four tabs, straight to the main screen on the next launch, and the exit screen on back.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun firstLaunchShowsOnboardingThenMainAndTheNextLaunchGoesStraightToMain() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        // On Wi-Fi the splash loads the app-open ad and shows it (the stand-in shows and closes it at once).
        onWifi()

        val first = launch()
        val activity = first.get()
        advanceUntil("the splash") { destination(activity) != null }
        assertEquals(R.id.splashFragment, destination(activity))

        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        advanceUntil("the continue button") { screen(activity)?.findViewById<View>(R.id.continueBtn)?.isShown == true }
        click(activity, R.id.continueBtn)
        advanceUntil("the task onboarding") { destination(activity) == R.id.taskOnBoarding }
        click(activity, R.id.skipBtn)
        // The first visit to the main screen opens a chat, which greets the user; back from it, the main screen.
        advanceUntil("the first chat") { destination(activity) == R.id.chatFragment }
        advanceUntil("the greeting") { screen(activity)?.findViewById<RecyclerView>(R.id.recyclerChat)?.adapter?.itemCount == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        val tabs: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)!!
        assertTrue(tabs.isShown)
        assertEquals(
            listOf(R.id.aski, R.id.aiArt, R.id.aiFriend, R.id.taskAi),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        )
        val titles = (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        assertEquals(
            listOf(R.string.ui_ask_ai, R.string.ui_ai_art, R.string.ui_ai_friend, R.string.ui_ai_task).map { activity.getString(it) },
            titles
        )
        // Each tab has its item on screen.
        for (id in listOf(R.id.aski, R.id.aiArt, R.id.aiFriend, R.id.taskAi)) {
            val item: View? = tabs.findViewById(id)
            assertTrue("tab ${activity.resources.getResourceEntryName(id)} is shown", item != null && item.isShown)
        }

        first.pause().stop().destroy()

        val second = launch()
        val again = second.get()
        assertEquals(R.id.splashFragment, navController(again).currentDestination?.id)
        advanceUntil("the main screen on the next launch") { destination(again).let { it != null && it != R.id.splashFragment } }
        assertEquals(R.id.mainFragment, destination(again))
        // Only the first visit opens a chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(R.id.mainFragment, destination(again))

        // Back on the Ask AI tab opens the exit screen; its back button returns to the main screen.
        again.onBackPressedDispatcher.onBackPressed()
        advanceUntil("the exit screen") { destination(again) == R.id.exitFragment }
        click(again, R.id.back)
        advanceUntil("the main screen after the exit screen") { destination(again) == R.id.mainFragment }
        second.pause().stop().destroy()
    }

    // Without a usable network the splash skips the app-open ad and goes on at once.
    @Test
    fun theLongerOnboardingEndsAtThePremiumGateForAFreeUser() {
        val controller = launch()
        val activity = controller.get()
        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        advanceUntil("the skip button") { screen(activity)?.findViewById<View>(R.id.skipBtn)?.isShown == true }
        click(activity, R.id.skipBtn)
        advanceUntil("the second onboarding screen") { destination(activity) == R.id.onBoarding2 }
        click(activity, R.id.continueBtn)
        advanceUntil("the task onboarding") { destination(activity) == R.id.taskOnBoarding }
        click(activity, R.id.continueBtn)
        advanceUntil("the last onboarding screen") { destination(activity) == R.id.onBoarding4 }
        click(activity, R.id.continueBtn)
        // Not premium: the premium screen comes before the main screen.
        advanceUntil("the premium screen") { destination(activity) == R.id.premiumFragment }
        controller.pause().stop().destroy()
    }
}

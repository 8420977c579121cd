package com.example.funsolchatgpt

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The program's start, as a user meets it: the launcher activity from the manifest (with the
 * Application the manifest names), the splash, the onboarding on the first launch, the main screen
 * with its four tabs, and straight to the main screen on the next launch.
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

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Runs the main looper (and lets background work finish) until the check holds, up to 30 s of app time. */
    private fun advanceUntil(what: String, check: () -> Boolean) {
        repeat(600) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        assertTrue("timed out waiting for $what", check())
    }

    private fun destination(activity: MainActivity): Int? = navController(activity).currentDestination?.id

    private fun click(activity: MainActivity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("view ${activity.resources.getResourceEntryName(id)} is shown", view != null && view.isShown)
        view.performClick()
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun firstLaunchShowsOnboardingThenMainAndTheNextLaunchGoesStraightToMain() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        val first = launch()
        val activity = first.get()
        assertEquals(R.id.splashFragment, destination(activity))

        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        advanceUntil("the continue button") { activity.findViewById<View>(R.id.continueBtn)?.isShown == true }
        click(activity, R.id.continueBtn)
        advanceUntil("the task onboarding") { destination(activity) == R.id.taskOnBoarding }
        click(activity, R.id.skipBtn)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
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
        // Each tab's label is on screen.
        val shown = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView) shown += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(tabs)
        assertTrue("tab labels $titles among $shown", shown.containsAll(titles))

        first.pause().stop().destroy()

        val second = launch()
        val again = second.get()
        assertEquals(R.id.splashFragment, destination(again))
        advanceUntil("the main screen on the next launch") { destination(again) != R.id.splashFragment }
        assertEquals(R.id.mainFragment, destination(again))
        second.pause().stop().destroy()
    }
}

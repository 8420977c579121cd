package com.example.funsolchatgpt

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Drives the app as a user would: launch, wait for screens, click the views on screen (shared by the flow tests). */
object AppDriver {

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Runs the main looper (and lets background work finish) until the check holds, up to 30 s of app time. */
    fun advanceUntil(what: String, check: () -> Boolean) {
        repeat(600) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        assertTrue("timed out waiting for $what", check())
    }

    /** The destination on screen: the navigation's current one, once its fragment is shown and resumed. */
    fun destination(activity: MainActivity): Int? {
        val current = navController(activity).currentDestination as? FragmentNavigator.Destination ?: return null
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment ?: return null
        return if (shown.javaClass.name == current.className && shown.isResumed) current.id else null
    }

    /** The view of the screen the navigation shows now (the screen left may still be on its way out). */
    fun screen(activity: MainActivity): View? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment?.view
    }

    fun click(activity: MainActivity, id: Int) {
        val view: View? = screen(activity)?.findViewById(id)
        assertTrue("view ${activity.resources.getResourceEntryName(id)} is shown", view != null && view.isShown)
        view!!.performClick()
    }

    /** A new user's way to the main screen: the first onboarding screen's continue, then skip on the task onboarding. */
    fun launchToMain(): ActivityController<MainActivity> {
        val controller = launch()
        val activity = controller.get()
        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        advanceUntil("the continue button") { screen(activity)?.findViewById<View>(R.id.continueBtn)?.isShown == true }
        click(activity, R.id.continueBtn)
        advanceUntil("the task onboarding") { destination(activity) == R.id.taskOnBoarding }
        click(activity, R.id.skipBtn)
        advanceUntil("the main screen") { destination(activity) == R.id.mainFragment }
        return controller
    }

    /** The AI Task tab from the main screen's bottom navigation, once its task cards are listed. */
    fun openTaskTab(activity: MainActivity): RecyclerView {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.taskAi
        var list: RecyclerView? = null
        advanceUntil("the AI Task tab") {
            list = screen(activity)?.findViewById<RecyclerView>(R.id.tasksRv)
                ?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        return list!!
    }
}

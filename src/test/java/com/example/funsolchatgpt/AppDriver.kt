package com.example.funsolchatgpt

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatUtils
import app.chat.ChatUtils2
import app.ads.ConsentManager
import app.ads.InterstitialHelper
import app.ads.InterstitialShowHelper
import app.ads.NativeAdManager
import app.ads.RewardedAdState
import app.chat.PopupHolder
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.ExitFragment
import com.example.funsolchatgpt.ui.onBoarding.OnBoarding1
import com.example.funsolchatgpt.ui.onBoarding.TaskOnBoarding
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ChatFragment
import com.example.funsolchatgpt.db.DataBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.time.Duration

/** Drives the app as a user would: launch, wait for screens, click the views on screen (shared by the flow tests). */
object AppDriver {

    private var application: Application? = null
    private val statics = HashMap<Field, Any?>()

    /** The app's classes whose statics hold process state: settings, ad state, cached ads and views. */
    private val processState = listOf(ChatUtils::class.java, ChatUtils2::class.java, NativeAdManager::class.java,
        InterstitialHelper::class.java, InterstitialShowHelper::class.java, RewardedAdState::class.java,
        ConsentManager::class.java, PopupHolder::class.java, TaskOnBoarding::class.java, OnBoarding1::class.java,
        ExitFragment::class.java, ArtResultFragment::class.java, MainActivity::class.java)

    fun launch(): ActivityController<MainActivity> {
        if (RuntimeEnvironment.getApplication() !== application) newProcess()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Each test is a new process of the app, but statics outlive a test in Robolectric's sandbox: processState's go
     * back to their values at the first launch, the database an earlier test opened is closed and FileProvider forgets its folders.
     */
    private fun newProcess() {
        application = RuntimeEnvironment.getApplication()
        if (statics.isEmpty()) {
            processState.flatMap { it.declaredFields.asIterable() }.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
                .forEach { it.isAccessible = true; statics[it] = it.get(null) }
        }
        statics.forEach { (field, value) -> field.set(null, value) }
        DataBase.instance?.close()
        DataBase.instance = null
        // FileProvider keeps the folders of the first app it served, and each test's app has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Runs the main looper (and lets background work finish) until the check holds, up to 30 s of app time or of
     * real time, whichever is longer. App time runs at most about five times as fast as real time, so that the app's
     * network and database threads keep pace with its timers, as they do on a device.
     */
    fun advanceUntil(what: String, check: () -> Boolean) {
        val appStart = SystemClock.uptimeMillis()
        val realStart = System.nanoTime()
        while (!check()) {
            val app = SystemClock.uptimeMillis() - appStart
            val real = (System.nanoTime() - realStart) / 1_000_000
            assertTrue("timed out waiting for $what", app < 30_000 || real < 30_000)
            if (app < 5 * real + 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            } else {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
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

    /**
     * A new user's way to the main screen: the first onboarding screen's continue, then skip on the task onboarding,
     * then back from the chat that the first visit opens.
     */
    fun launchToMain(): ActivityController<MainActivity> {
        val controller = launch()
        val activity = controller.get()
        advanceUntil("the onboarding") { destination(activity) == R.id.onBoarding1 }
        advanceUntil("the continue button") { screen(activity)?.findViewById<View>(R.id.continueBtn)?.isShown == true }
        click(activity, R.id.continueBtn)
        advanceUntil("the task onboarding") { destination(activity) == R.id.taskOnBoarding }
        click(activity, R.id.skipBtn)
        // The first visit to the main screen opens a chat; back from it, the main screen.
        advanceUntil("the first chat") { destination(activity) == R.id.chatFragment }
        activity.onBackPressedDispatcher.onBackPressed()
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

    /** The device is on Wi-Fi (Robolectric's default network reports no transport, and the ads then stay away). */
    fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The chat screen on show. */
    fun chatFragment(activity: MainActivity): ChatFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    /** The texts of the shown TextViews under view (not the input). */
    fun shownTexts(view: View): List<String> {
        val texts = ArrayList<String>()
        if (view is TextView && view.isShown && view !is EditText) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts.addAll(shownTexts(view.getChildAt(i)))
        return texts
    }
}

package aski.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import aski.server.LocalServer
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The program's start command (README "Start"), run on Robolectric as the Android host. It starts
 * the local server, puts the device on Wi-Fi, boots the Application the manifest names, launches
 * MainActivity as the launcher would, and runs the main looper so the splash (consent, ads, the
 * app-open ad) and its timers go on. On each screen it
 * reaches it writes a PNG (target/start/NN-screen.png) and prints the texts on screen; on the
 * onboarding screens it taps what a new user taps (continue, then skip), and goes back from the chat
 * that the first visit to the main screen opens. Then it launches the app a
 * second time. It checks nothing and adds nothing to the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class StartApp {
    private var shot = 0
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }

    @Test
    fun start() {
        println("local server: " + LocalServer.start())
        onWifi()
        launch("first launch")
        launch("second launch")
        println("screens written to " + out.absolutePath)
    }

    private fun launch(title: String) {
        println("== $title")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val seen = mutableSetOf<Int>()
        // Runs the app for up to 40 s of its time (50 ms a step), recording each screen once.
        var settled = 0
        var last: Int? = null
        for (step in 0 until 800) {
            val destination = destination(activity)
            if (destination != last) {
                last = destination
                settled = 0
            } else {
                settled++
            }
            // The splash is caught while it shows; other screens once their intro animations ran.
            val settle = if (destination == R.id.splashFragment) 0 else 60
            if (destination != null && settled == settle && seen.add(destination)) {
                record(activity, destination)
                // What a new user does on the onboarding screens.
                when (destination) {
                    R.id.onBoarding1, R.id.onBoarding2, R.id.onBoarding4 -> tap(activity, R.id.continueBtn)
                    R.id.taskOnBoarding -> tap(activity, R.id.skipBtn)
                    R.id.chatFragment -> activity.onBackPressedDispatcher.onBackPressed()
                    R.id.mainFragment -> break
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        if (last != null && last !in seen) record(activity, last)
        controller.pause().stop().destroy()
    }

    /** The destination on screen: the navigation's current one, once its fragment is shown and resumed. */
    /** The device is on Wi-Fi (Robolectric's default network reports no transport). */
    private fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun destination(activity: MainActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment? ?: return null
        val current = host.navController.currentDestination as? FragmentNavigator.Destination ?: return null
        val shown = host.childFragmentManager.primaryNavigationFragment ?: return null
        return if (shown.javaClass.name == current.className && shown.isResumed) current.id else null
    }

    private fun tap(activity: MainActivity, id: Int) {
        // Within the screen the navigation shows now (the screen left may still be on its way out).
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        val view = host?.childFragmentManager?.primaryNavigationFragment?.view?.findViewById<View>(id)
        if (view != null && view.isShown) {
            println("   (tap " + activity.resources.getResourceEntryName(id) + ")")
            view.performClick()
        }
    }

    private fun record(activity: MainActivity, destination: Int) {
        val name = activity.resources.getResourceEntryName(destination)
        val root = activity.window.decorView
        shot++
        val file = File(out, String.format("%02d-%s.png", shot, name))
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("-- screen $name (" + file.path + ")")
        texts(root).forEach { println("   $it") }
    }

    /** The texts of the text views that are on screen, top to bottom. */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<Pair<Int, String>>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) {
                val rect = Rect()
                if (view.getGlobalVisibleRect(rect)) found += rect.top to view.text.toString().replace('\n', ' ')
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found.sortedBy { it.first }.map { it.second }
    }
}

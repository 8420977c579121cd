/*
 * Runs the splash screen: it styles the system bars, binds the progress views, starts Firebase and
 * Mobile Ads, and requests consent information, whose handlers go on to load the app-open ad. A
 * progress runnable on the shared handler polls adSkipped and appOpenAd. Either showAppOpenAd
 * shows a loaded ad through SplashAdCallback, or openNextScreen navigates to onboarding or main.
 * onPause and onResume stop and restart that runnable, keeping the bar's value in savedProgress
 * across the pause.
 */
package com.example.funsolchatgpt.ui

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ProgressBinding
import app.ui.handlers.MultiActionCallback
import app.ui.handlers.SplashAdCallback
import app.ui.handlers.SplashAdInitListener
import app.ui.handlers.SplashFragmentBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import listeners.TabConfigurator
import com.google.firebase.FirebaseApp
import app.ads.ConsentManager
import app.ads.StartupTaskHandler
import views.ViewBinder as ViewLookup

class SplashFragment : SplashFragmentBase() {
    /**
     * Holds the loaded app-open ad; while it is null, showAppOpenAd goes straight to
     * openNextScreen.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Set in onPause and cleared only when onResume actually restarts the runnable, so a resume
     * with a full bar leaves it true.
     */
    var isPaused = false
    /**
     * Bar value captured in onPause and restored in onResume: paused at 40 of max 100 resumes at
     * 40, while paused at 100 of 100 stays stopped.
     */
    var savedProgress: Int = 0
    // Set when no app-open ad will come (premium, offline, or the load failed).
    @JvmField
    var adSkipped = false

    /**
     * lateinit, so onPause and onResume check isInitialized first, while showAppOpenAd and
     * loadAppOpenAd use it directly and throw if it was never assigned.
     */
    lateinit var runnable: Runnable
    lateinit var binding: ProgressBinding
    lateinit var handler: Handler

    fun showAppOpenAd(activity: Activity) {
        // Cancels the pending progress tick so the loop cannot also navigate while the ad is on
        // screen.
        handler.removeCallbacks(runnable)
        if (appOpenAd != null) {
            Log.i("app_open_ad_log", "splash_app_open_showing")
            appOpenAd?.fullScreenContentCallback =
                SplashAdCallback(activity, this)
            // show is run on the main dispatcher, so it reaches the UI thread whatever thread
            // called this method.
            CoroutineScope(Dispatchers.Main).launch {
                appOpenAd?.show(activity)
            }
        } else {
            openNextScreen()
        }
    }


    fun navigateToMain() {
        runCatching {
            // runCatching swallows the IllegalStateException findNavController throws when the
            // fragment has no NavController, such as after it is detached.
            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // The destination check makes a second call a no-op, for example when both ad
            // dismissal and the progress loop call it, because main is then current.
            if (currentDestination != null && currentDestination.id == R.id.splashFragment) {
                // Popping the splash inclusively removes it from the back stack, so Back from main
                // does not return here.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()
                applySystemBarStyle()
                navController.navigate(R.id.action_splashFragment_to_mainFragment, null, navOptions)
            }
        }
    }

    /**
     * Leaves the splash: to the onboarding on the first launch, to the main screen later. Only
     * while the splash is still the current destination, so later calls do nothing.
     */
    fun openNextScreen() {
        // A null activity counts as not first launch and leads to main.
        val firstLaunch = (activity as MainActivity?)?.isFirstLaunch ?: false
        if (!firstLaunch) {
            navigateToMain()
            return
        }
        runCatching {
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.splashFragment) {
                applySystemBarStyle()
                navController.navigate(R.id.action_splashFragment_to_onBoarding1)
            }
        }
    }

    /**
     * Started on the main thread once consent is gathered, after the progress runnable is posted:
     * requests the app-open ad (or marks it skipped). The progress runnable then shows the ad as
     * soon as it is loaded, or moves on when it is skipped or the progress runs out.
     */
    class LoadLambda(
        private val activity: FragmentActivity,
        private val fragment: SplashFragment,
        continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            loadAppOpenAd(activity, fragment)
        }
    }

    /**
     * Returns the bars to opaque toolBarBackgroundColor before leaving the splash. Assigning
     * systemUiVisibility replaces every flag, including LAYOUT_FULLSCREEN from
     * makeStatusBarTransparent, so content stops drawing under the status bar.
     */
    fun applySystemBarStyle() {
        activity?.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Night mode keeps light icons only on the navigation bar; day mode sets them on both
            // bars; below O all flags are cleared to 0.
            if (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    window.decorView.systemUiVisibility = 0
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    window.decorView.systemUiVisibility = 0
                }
            }
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.toolBarBackgroundColor, null)
            window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.toolBarBackgroundColor, null)
        }
    }

    /**
     * DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor and navigationBarColor
     * assignments to take effect, and LAYOUT_FULLSCREEN lays the splash out behind the transparent
     * status bar.
     */
    fun makeStatusBarTransparent() {
        activity?.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.toolBarBackgroundColor, null)
        }
    }

    fun applyTextGradient(activity: FragmentActivity) {
        // The gradient spans one line height and REPEAT tiles it, so with a lineHeight of 48 px it
        // restarts every 48 px and each line gets the same colors.
        val viewHeight = binding.messageText.lineHeight.toFloat()
        val shader = LinearGradient(
            0f, 0f, 0f, viewHeight,
            ContextCompat.getColor(activity, R.color.buttonColor),
            ContextCompat.getColor(activity, R.color.textColor),
            Shader.TileMode.REPEAT
        )
        binding.messageText.paint.shader = shader
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the splash layout's views by id, failing with the id of the first missing one
        val view = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        // missingId is advanced before each lookup, so the exception names the first id that
        // returned null.
        var missingId = R.id.poweredTvDesc
        val messageText = ViewLookup.findChildView(R.id.poweredTvDesc, view) as TextView?
        if (messageText != null) {
            missingId = R.id.progressBar
            val progressBar = ViewLookup.findChildView(R.id.progressBar, view) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.splashAnim
                val loadingAnimation = ViewLookup.findChildView(R.id.splashAnim, view) as LottieAnimationView?
                if (loadingAnimation != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    binding = ProgressBinding(root, messageText, progressBar, loadingAnimation)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Guards a pause that happens before the runnable has been created.
        if (::runnable.isInitialized) {
            // The bar value is saved before the runnable is removed, so onResume restarts from
            // exactly this point.
            savedProgress = binding.progressBar.progress
            handler.removeCallbacks(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPaused && ::runnable.isInitialized) {
            // A saved value at or above max means the loop already ended, so it is not restarted.
            if (savedProgress < binding.progressBar.max) {
                handler.removeCallbacks(runnable)
                binding.progressBar.progress = savedProgress
                // The 1 ms delay restarts the loop almost at once from the restored value.
                handler.postDelayed(runnable, 1)
                isPaused = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.run {
            logEvent("splash_fragment")
            logLocalizedEvent("splash_onCreate")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity nothing, including the consent request, is started.
        val activity = (activity ?: return)

        try {
            makeStatusBarTransparent()
            // Firebase is initialized before its Analytics instance is fetched.
            FirebaseApp.initializeApp(activity)
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
            // SplashAdInitListener receives the completion of Mobile Ads initialization.
            MobileAds.initialize(activity, SplashAdInitListener())
            // Back presses are swallowed while the splash is showing
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

            // The night-mode bits of uiMode choose between the dark and the light Lottie
            // animation.
            if (activity.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                binding.loadingAnimation.setAnimation(R.raw.splash_dark)
            } else {
                binding.loadingAnimation.setAnimation(R.raw.splash_light)
            }
            applyTextGradient(activity)
        } catch (e: Exception) {
            // Setup errors are ignored so the consent request below still runs
        }

        // Creates the shared ConsentManager lazily: the second null check inside the lock stops
        // two threads that both saw null from creating two instances.
        val consentManager = ConsentManager.instance ?: synchronized(ConsentManager.lock) {
            ConsentManager.instance ?: ConsentManager(activity).also { ConsentManager.instance = it }
        }
        // A single callback is shared by the success and failure listeners below, so both consent
        // outcomes report to the same place.
        val txnCallback = MultiActionCallback(this, activity)

        val debugSettings = ConsentDebugSettings.Builder(activity)
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // The UMP SDK calls the third argument when the update succeeds and the fourth when it
        // fails.
        consentManager.consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            StartupTaskHandler(activity, txnCallback),
            TabConfigurator(txnCallback, 3)
        )
    }

    companion object {
        const val defaultCode = 0
    }
}

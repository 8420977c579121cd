package com.example.funsolchatgpt.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog as FlagDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatUtils
import app.chat.PrefsStore
import app.ads.RewardedInterstitialLoader
import app.ads.InterstitialShowHelper
import app.databinding.ActivityMainBinding
import app.databinding.GetMoreDialogBinding
import app.ui.handlers.SheetClickListener
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.db.DbViewModel
import com.example.funsolchatgpt.ui.ThemeModeAction
import com.example.funsolchatgpt.utils.AlarmReceiver
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.ProgressDialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkChecker
import ui.ActionClickListener
import ui.setAlarmFriend
import java.io.File
import java.net.URL
import java.util.Locale

/**
 * The app's one activity (launcher). It hosts the navigation graph, owns the analytics helpers, the
 * free-message counter with its "get more" dialog (watch an ad for one more message, or premium),
 * native ad loading for the screens, the chat shortcut bubble and the reminder alarm. It is the
 * Hilt entry point of the app's own graph (app/di): its component injects prefsHelper, and its
 * view model factory builds the graph's view models.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    companion object {
        // The chat shortcut bubble's drag state: the touch offset inside the bubble, its largest x,
        // and the time of the last touch down.
        @JvmField
        var touchOffsetX = 0f
        @JvmField
        var touchOffsetY = 0f
        @JvmField
        var maxDragX = 0f
        @JvmField
        var lastTouchTime = 0L
        @JvmField
        var screenWidth = 0

        // The saved flag that decides whether the splash leads to the onboarding.
        const val FIRST_LAUNCH_KEY = "isFirstLaunch"

        /**
         * The form Java callers use for showAdDefaults(fragment, callback); the last argument is
         * the default-argument mask of that call.
         */
        @JvmStatic
        fun showAdDefaults(activity: MainActivity, fragment: Fragment, callback: (() -> Unit)?, mask: Int) {
            activity.showAdDefaults(fragment, callback)
        }
    }

    private val componentManager by lazy { ActivityComponentManager(this) }

    lateinit var prefsHelper: PrefsStore

    @JvmField
    val viewModel = ViewModelLazy(
        DbViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(this)
    )

    @JvmField
    val analytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(this) }

    lateinit var binding: ActivityMainBinding

    @JvmField
    var isAdLoading = false

    @JvmField
    var isBubbleOptionsVisible = false

    @JvmField
    var interstitialDialog: AlertDialog? = null

    // True until the user has reached the main screen once (read when the activity starts).
    var isFirstLaunch = true

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The choices saved from the main menu: the app language of the languages screen ("lang", set
     * on the activity's resources) and the dark-mode switch ("isDark", once the user has used it).
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = PrefsStore(newBase).prefs
        if (prefs.contains("isDark")) ThemeModeAction(prefs.getBoolean("isDark", false)).invoke()
        val lang = prefs.getString("lang", null)
        if (lang == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(lang))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivityInjector).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        screenWidth = resources.displayMetrics.widthPixels
        isFirstLaunch = prefsHelper.prefs.getBoolean(FIRST_LAUNCH_KEY, true)
        setUpBubble()
        checkForUpdate()
        lifecycleScope.launch(Dispatchers.IO) { setAlarmFriend(this@MainActivity) }
    }

    fun requirePrefs(): PrefsStore = prefsHelper

    /** Marks the onboarding as done: later launches go from the splash straight to the main screen. */
    fun onMainReached() {
        prefsHelper.writeBoolean(FIRST_LAUNCH_KEY, false)
    }

    // Analytics

    fun logEvent(name: String) {
        analytics.value.logEvent(name, Bundle())
    }

    fun logLocalizedEvent(name: String) {
        analytics.value.logEvent(name, Bundle().apply { putString("language", Locale.getDefault().language) })
    }

    fun logScreen(name: String) {
        analytics.value.logEvent("screen_view", Bundle().apply {
            putString("screen_name", name)
            putString("screen_class", javaClass.simpleName)
        })
    }

    // Free messages

    /** True while the user still has free messages left. */
    fun hasPendingPrompts(): Boolean = requirePrefs().readInt("messageCount", ChatUtils.historyLimit) > 0

    /** An interstitial may go before an action only while free messages are left. */
    fun canShowInterstitial(): Boolean = hasPendingPrompts()

    /** Counts one answered prompt against the free messages; premium users are not counted. */
    fun checkPromptCounter() {
        if (NetworkChecker(this).isPremium()) return
        val left = requirePrefs().readInt("messageCount", ChatUtils.historyLimit)
        requirePrefs().writeInt((left - 1).coerceAtLeast(0), "messageCount")
    }

    /**
     * The "get more" dialog: watch an ad for one more message (then callback runs), or go premium
     * from the fragment's screen.
     */
    fun showAdDefaults(fragment: Fragment, callback: (() -> Unit)? = null) {
        val onDone = callback ?: {}
        val popUpBinding = GetMoreDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(popUpBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
        dialog.setCancelable(true)
        interstitialDialog = dialog
        dialog.show()
        popUpBinding.titleText.text = getString(R.string.remove_limit)
        popUpBinding.descText.text = getString(R.string.watch_an_ad_or_get_premium_membership)
        popUpBinding.adButton.setOnClickListener {
            dialog.dismiss()
            watchAdForMessage(onDone)
        }
        popUpBinding.premiumButton.setOnClickListener(SheetClickListener(this, fragment, onDone, 3))
    }

    /** With no free message left, the action waits behind the "get more" dialog. */
    fun showInterstitialOrBubble(fragment: Fragment, dismiss: () -> Unit, action: () -> Unit) {
        dismiss()
        if (hasPendingPrompts()) {
            action()
        } else {
            showAdDefaults(fragment, action)
        }
    }

    // One ad load at a time; AdLoadHandler shows the ad and AwardMessageAction adds the message.
    private fun watchAdForMessage(callback: () -> Unit) {
        if (isAdLoading) return
        if (!ChatUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        val onLoaded = AdLoadHandler(this, callback)
        if (InterstitialShowHelper.interstitialAd != null) {
            onLoaded.invoke(true)
            return
        }
        isAdLoading = true
        ProgressDialogHolder.show(this, getString(R.string.loadingAd))
        ChatUtils.isRewarded = true
        InterstitialAd.load(this, getString(R.string.normal_interstitial), AdRequest.Builder().build(), RewardedInterstitialLoader { loaded: Boolean -> onLoaded.invoke(loaded) })
    }

    /** Asks before the action (removing a reported answer); "yes" runs it and thanks the user. */
    fun showRateDialog(action: () -> Any?) {
        val dialog = FlagDialog.Builder(this, R.style.CustomAlertDialog)
            .setTitle(R.string.flag_ai_content_title)
            .setMessage(R.string.flag_ai_content_message)
            .setPositiveButton(R.string.flag_ai_content_yes, null)
            .setNegativeButton(R.string.flag_ai_content_no, null)
            .create()
        dialog.show()
        val thanks = ActionClickListener(0, this, dialog)
        dialog.getButton(FlagDialog.BUTTON_POSITIVE).setOnClickListener {
            action()
            thanks.onClick(it)
        }
    }

    // Ads

    /** Loads a native ad for a screen; the callback gets the ad, or null when the load failed. */
    fun loadNativeAd(adUnitId: String, callback: (NativeAd?) -> Any?) {
        val adLoader = AdLoader.Builder(this, adUnitId)
            .forNativeAd { ad -> callback(ad) }
            .withAdListener(NativeAdLoadListener { ad -> callback(ad) })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Keeps the chat shortcut bubble clear of a native ad slot: the bubble is lifted above the
     * view once it is laid out. type is the ad layout the slot shows.
     */
    fun setShortCutHeight(type: Int, view: View) {
        view.post {
            val params = binding.chatShortCut.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = view.height + resources.getDimensionPixelSize(R.dimen._12sdp)
            binding.chatShortCut.layoutParams = params
        }
    }

    // The chat shortcut bubble

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpBubble() {
        binding.chatShortCut.setOnTouchListener { bubble, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchOffsetX = bubble.x - event.rawX
                    touchOffsetY = bubble.y - event.rawY
                    maxDragX = (screenWidth - bubble.width).toFloat()
                    lastTouchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> bubble.x = (event.rawX + touchOffsetX).coerceIn(0f, maxDragX)
                MotionEvent.ACTION_UP -> if (System.currentTimeMillis() - lastTouchTime < 200) bubble.performClick()
            }
            true
        }
        binding.chatShortCut.setOnClickListener {
            isBubbleOptionsVisible = !isBubbleOptionsVisible
            binding.container.visibility = if (isBubbleOptionsVisible) View.VISIBLE else View.GONE
        }
        binding.topMenu.setOnClickListener {
            resetBubbleLayout()
            openFromBubble(R.id.chatFragment, Bundle().apply { putString("homeToChat", "") })
        }
        binding.historyMenu.setOnClickListener {
            resetBubbleLayout()
            openFromBubble(R.id.historyFragment, Bundle())
        }
        binding.shareMenu.setOnClickListener {
            resetBubbleLayout()
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))
        }
        resetBubbleLayout()
    }

    private fun openFromBubble(destination: Int, args: Bundle) {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment? ?: return
        runCatching { host.navController.navigate(destination, args) }
    }

    /** Hides the bubble and its menu (screens where it must not show). */
    fun hideBubbleOptions() {
        resetBubbleLayout()
        binding.shortCutLayout.visibility = View.GONE
        binding.chatShortCut.visibility = View.GONE
    }

    /** Closes the bubble's menu. */
    fun resetBubbleLayout() {
        isBubbleOptionsVisible = false
        binding.container.visibility = View.GONE
    }

    // Downloads, reminders, updates

    /**
     * Saves the image at url into the app's pictures folder and records it with its prompt for the
     * downloads screen, then offers it to the share sheet; onDone runs on the main thread either way.
     */
    fun downloadAndShareFile(position: Int, prompt: String, url: String, onDone: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = runCatching {
                val folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
                val file = File(folder, "ASKI_${System.currentTimeMillis()}_$position.png")
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                DownloadImageCoroutine(this@MainActivity, prompt, file).invoke(this)
                file
            }
            withContext(Dispatchers.Main) {
                val message = if (saved.isSuccess) R.string.downloaded else R.string.download_failed
                Toast.makeText(this@MainActivity, getString(message), Toast.LENGTH_SHORT).show()
                onDone()
                saved.getOrNull()?.let { shareImage(it, prompt) }
            }
        }
    }

    /** The share sheet for a saved image (through the app's FileProvider), its prompt as the text. */
    fun shareImage(file: File, prompt: String) {
        runCatching {
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            val share = Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, prompt)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))
        }.onFailure { Log.i("MainActivity", "share: " + it.message) }
    }

    /** Sets tomorrow's reminder: about the friend when there is one, else to make one. */
    fun scheduleReminder(friend: String?) {
        val intent = Intent(this, AlarmReceiver::class.java)
            .putExtra("requestCodee", if (friend != null) 2 else 1)
            .putExtra("friend", friend ?: "")
        val pending = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pending)
    }

    /** Text handed to the activity from a screen (a notification's or a link's input): logged. */
    fun handleInput(input: String?) {
        if (!input.isNullOrBlank()) logLocalizedEvent("input_" + input.take(30))
    }

    // Play in-app update: AppUpdateListener starts it when one is available.
    private fun checkForUpdate() {
        runCatching {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val listener = AppUpdateListener(appUpdateManager, this)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info -> listener.invoke(info) }
        }.onFailure { Log.i("MainActivity", "update check: " + it.message) }
    }
}

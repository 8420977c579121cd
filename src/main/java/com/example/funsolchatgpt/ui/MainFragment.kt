package com.example.funsolchatgpt.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.chat.ClickListener
import app.chat.ClickDispatcher
import app.chat.PopupHolder
import app.chat.ThemeSwitchListener
import app.ui.adapter.MultiClickListener2
import app.chat.ChatUtils
import app.chat.PrefsStore
import app.databinding.FragmentMainBinding
import app.ui.handlers.AiArtFragment
import app.ui.handlers.AiFriendFragment
import app.ui.handlers.HomeFragment
import app.ui.handlers.InitialFragmentTransaction
import app.ui.handlers.MainFragmentBase
import app.ui.handlers.MainFragmentLongClickListener
import app.ui.handlers.MainFragmentNavigationLambda
import app.ui.handlers.MainFragmentNavigator
import app.ui.handlers.MainPremiumIconTask
import app.ui.handlers.PermissionResultCallback
import app.ui.handlers.mainFragmentDelayedNav
import app.ui.handlers.showChatFirstTimeRoutine
import app.ui.handlers.loadInterstitial
import chat.ChatSession
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupMainCallback

class ThemeModeAction(private val dark: Boolean) : () -> Unit {
    /**
     * setDefaultNightMode applies to the whole app and can recreate activities that are already
     * running.
     */
    override fun invoke() {
        if (dark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}

class BottomNavVisibility(private val activity: FragmentActivity?) : (Boolean) -> Unit {
    /**
     * Expects a non-null MainActivity; any other value makes the cast throw.
     */
    override fun invoke(show: Boolean) {
        if (show) {
            (activity as MainActivity).run{
                binding.shortCutLayout.visibility = View.VISIBLE
                binding.chatShortCut.visibility = View.VISIBLE
            }
        } else {
            (activity as MainActivity).hideBubbleOptions()
        }
    }
}

suspend fun handleBackPressedCoroutine(fragment: MainFragment) {
    // Every exception is swallowed, so a view that goes away during the delay does not crash the
    // app.
    fragment.runCatching {
        delay(100)
        binding.bottomNavigation.selectedItemId = R.id.aski
    }
}

/**
 * The main screen: four tabs under a bottom navigation (Ask AI, AI Art, AI Friend, AI Task), each
 * a child fragment that showFragment shows in fragmentContainer, plus the premium icon. Back from
 * another tab returns to Ask AI; back from Ask AI opens the exit screen. It is also the main menu
 * popup's callback (dark mode).
 */
class MainFragment : MainFragmentBase(), PopupMainCallback {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the app's store page (rate us), in the store app or else in the browser. */
        @JvmStatic
        fun openWebLink(context: Context) {
            val page = "details?id=" + context.packageName
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")))
            }
        }
    }

    // Injected by the fragment component (FragmentInjector).
    lateinit var settings: PrefsStore

    val settingsOrThrow: PrefsStore
        get() = settings

    val appSettings: PrefsStore
        get() = settings

    lateinit var binding: FragmentMainBinding

    var rootLayout: ConstraintLayout? = null

    // Read by GatedHelpers.chatSessionOf; nothing in the app sets it.
    var chatSession: ChatSession? = null

    // The tabs, one instance each (the same tab under every name the code uses).
    @JvmField
    var homeTab = HomeFragment()
    @JvmField
    var historyTab = AiArtFragment()
    @JvmField
    var aiArtTab = AiFriendFragment()
    @JvmField
    var aiFriendFragment = aiArtTab
    @JvmField
    var taskFragment = AiTaskFragment()

    val homeFragment: HomeFragment
        get() = homeTab

    val aiTaskFragment: AiTaskFragment
        get() = taskFragment

    // The tab shown: 0 Ask AI, 1 AI Art, 2 AI Friend, 3 AI Task.
    var currentIndex = DEFAULT_INDEX

    @JvmField
    var viewReady = false

    @JvmField
    var nativeAd: NativeAd? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    private val tabs: List<Fragment>
        get() = listOf(homeTab, historyTab, aiArtTab, taskFragment)

    private val tabTags = listOf("aski", "aiArt", "aiFriend", "taskAi")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager brings the tabs back; those are the ones shown.
        (childFragmentManager.findFragmentByTag(tabTags[0]) as HomeFragment?)?.let { homeTab = it }
        (childFragmentManager.findFragmentByTag(tabTags[1]) as AiArtFragment?)?.let { historyTab = it }
        (childFragmentManager.findFragmentByTag(tabTags[2]) as AiFriendFragment?)?.let {
            aiArtTab = it
            aiFriendFragment = it
        }
        (childFragmentManager.findFragmentByTag(tabTags[3]) as AiTaskFragment?)?.let { taskFragment = it }
        (activity as MainActivity?)?.apply {
            logEvent("main_fragment")
            logLocalizedEvent("main_onCreate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        rootLayout = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as MainActivity? ?: return
        mainActivity.onMainReached()
        // The main screen shows (after the splash, or back from the premium screen): app-open ads may show again.
        ChatUtils.isForeground = false

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.aski -> showFragment(homeTab, R.id.aski)
                R.id.aiArt -> showFragment(historyTab, R.id.aiArt)
                R.id.aiFriend -> showFragment(aiArtTab, R.id.aiFriend)
                R.id.taskAi -> showFragment(taskFragment, R.id.taskAi)
            }
            true
        }
        for (index in 0 until binding.bottomNavigation.menu.size()) {
            val itemId = binding.bottomNavigation.menu.getItem(index).itemId
            binding.bottomNavigation.findViewById<View>(itemId)?.setOnLongClickListener(MainFragmentLongClickListener())
        }

        // The exit screen's "try" opens the task tab; the other tab requests come the same way.
        ChatUtils.onProgress = { MainFragmentNavigator(this).invoke(it) }
        ChatUtils.onItemSelected = { MainFragmentNavigationLambda(this).invoke(it) }

        binding.ivMainPremium.setOnClickListener(ClickListener(this, 6))
        binding.root.findViewById<View>(R.id.ivMainMenu)!!.setOnClickListener { showMainMenu(it) }
        // The premium state (ChatUtils.adLoaded) is known before the first tab runs its ad routine.
        ChatUtils.adLoaded = network.NetworkChecker(mainActivity).isPremium()
        lifecycleScope.launch { MainPremiumIconTask(mainActivity, this@MainFragment).run() }
        // The interstitial the screens show before their next step (InterstitialHelper), loaded ahead.
        lifecycleScope.launch { mainActivity.loadInterstitial() }

        if (tabs.none { it.isAdded }) {
            // The starting tab (and a task page asked for before), then on the first launch the
            // AI Friend tab, and a free user's first visit opens a chat.
            lifecycleScope.launch { InitialFragmentTransaction(this@MainFragment, null).invokeSuspend(Unit) }
            lifecycleScope.launch { mainFragmentDelayedNav() }
            lifecycleScope.launch { showChatFirstTimeRoutine(this@MainFragment) }
        } else {
            // The tabs came back (a re-creation, or back from another screen): the one that shows
            // is the current one, marked, with its ad routine run.
            val shown = tabs.indexOfFirst { it.isAdded && !it.isHidden }.coerceAtLeast(0)
            showFragment(tabs[shown], binding.bottomNavigation.menu.getItem(shown).itemId)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentIndex != DEFAULT_INDEX) {
                    lifecycleScope.launch { handleBackPressedCoroutine(this@MainFragment) }
                } else {
                    val navController = NavHostFragment.findNavController(this@MainFragment)
                    if (navController.currentDestination?.id == R.id.mainFragment) {
                        navController.navigate(R.id.exitFragment)
                    }
                }
            }
        })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
        viewReady = true
        // The chat shortcut bubble is up while the main screen is.
        BottomNavVisibility(mainActivity).invoke(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewReady = false
        rootLayout = null
        BottomNavVisibility(activity).invoke(false)
    }

    /**
     * Shows one tab and hides the others (each tab is added once and kept), and marks its item in
     * the bottom navigation.
     */
    fun showFragment(fragment: Fragment, menuId: Int) {
        if (!isAdded || view == null) return
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEachIndexed { index, tab ->
            if (tab === fragment) {
                if (tab.isAdded) transaction.show(tab) else transaction.add(R.id.fragmentContainer, tab, tabTags[index])
            } else if (tab.isAdded) {
                transaction.hide(tab)
            }
        }
        transaction.commitAllowingStateLoss()
        // The tab's native ad slot: the routine the tab's view put in ChatUtils runs once the tab
        // is on screen (after the transaction above).
        binding.root.post { if (isAdded && view != null && tabs[currentIndex] === fragment) showTabAd(fragment) }
        currentIndex = tabs.indexOf(fragment).coerceAtLeast(0)
        binding.bottomNavigation.menu.findItem(menuId)?.isChecked = true
    }

    /** Runs the shown tab's native ad routine: show the cached ad, wait for the one loading, or load one. */
    private fun showTabAd(tab: Fragment) {
        when (tab) {
            homeTab -> ChatUtils.onAdFailed.invoke()
            historyTab -> ChatUtils.onStartAction.invoke()
            aiArtTab -> ChatUtils.onFinishAction.invoke()
            taskFragment -> ChatUtils.onAdDismissed.invoke(true)
        }
    }

    fun navigateToPremium() {
        navigateToFragment(R.id.premiumFragment, null, Bundle())
    }

    // The main menu's "rate us" (ClickListener 0 dismisses the menu after it).
    override fun onPopupClick() {
        (activity as MainActivity?)?.logLocalizedEvent("main_menu_click")
        showRateUsSheet()
    }

    /**
     * The main menu (the icon next to premium): languages, feedback, the dark-mode switch, rate us
     * and share app. The window is kept in PopupHolder, where the menu's listeners dismiss it.
     */
    fun showMainMenu(anchor: View) {
        val menu = layoutInflater.inflate(R.layout.popup_main, null)
        val popup = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        PopupHolder.popupWindow = popup
        menu.findViewById<View>(R.id.tvLanguages)!!.setOnClickListener { openFromMenu(R.id.languagesFragment) }
        menu.findViewById<View>(R.id.tvFeedback)!!.setOnClickListener { openFromMenu(R.id.feedbackFragment) }
        val darkSwitch = menu.findViewById<SwitchCompat>(R.id.switchDarkMode)!!
        darkSwitch.isChecked = settings.prefs.getBoolean("isDark", false)
        darkSwitch.setOnCheckedChangeListener(ThemeSwitchListener(this, settings))
        menu.findViewById<View>(R.id.tvDarkMode)!!.setOnClickListener(MultiClickListener2(4, settings, this))
        menu.findViewById<View>(R.id.tvRateUs)!!.setOnClickListener(ClickListener(this, 0))
        menu.findViewById<View>(R.id.tvShareApp)!!.setOnClickListener {
            popup.dismiss()
            // The same share of the app's store link as the chat bubble's menu.
            (activity as MainActivity?)?.run { binding.shareMenu.performClick() }
        }
        popup.showAsDropDown(anchor)
    }

    private fun openFromMenu(destination: Int) {
        PopupHolder.popupWindow?.dismiss()
        navigateToFragment(destination, null, Bundle())
    }

    /** Rate us: a sheet whose button opens the app's store page (openWebLink); "later" closes it. */
    fun showRateUsSheet() {
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(R.layout.sheet_rate_us)
        sheet.findViewById<View>(R.id.rateNowBtn)?.setOnClickListener(MultiClickListener2(8, sheet, this))
        sheet.findViewById<View>(R.id.laterBtn)?.setOnClickListener(ClickDispatcher(sheet, 6))
        sheet.show()
    }

    override fun setDarkMode(isDark: Boolean) {
        ThemeModeAction(isDark).invoke()
    }
}

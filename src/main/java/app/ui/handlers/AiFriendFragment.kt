/*
 * Hosts a tabbed ViewPager2 screen, logs screen events, and installs a shared
 * ChatUtils.onFinishAction callback that shows or loads a native ad. onViewCreated installs the
 * callback and keeps a reference in finishAction. onDestroyView clears the shared callback only if
 * it is still this fragment's own. The pager is built after a database check run off the main
 * thread, and that check decides both the swipe setting passed to the adapter and whether the tab
 * bar is visible.
 */
package app.ui.handlers

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.TabPagerBinding
import app.ui.adapter.OnBoardingPagerAdapter
import app.ads.NativeAdManager
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.db.DbViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.tabs.TabConfigurator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiFriendFragment : ArtHiltFragment() {

    /**
     * Lazy, so the binding is inflated once per fragment instance, and onCreateView returns that
     * same root whenever the view is recreated.
     */
    val binding: TabPagerBinding by lazy { TabPagerBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val dbViewModel: DbViewModel by activityViewModels()
    /**
     * The lambda this fragment put into ChatUtils.onFinishAction. It is used only for the identity
     * check in onDestroyView.
     */
    private var finishAction: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity?)?.let {
            it.logEvent("ai_friend_screen")
            it.logLocalizedEvent("ai_friend_on_create")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early when the ad container is already visible, so a shown ad is not replaced.
        // With no ad loaded yet and a network connection, it reveals the parent container and
        // either shows the cached ad, waits on a load already in flight, or starts a new load.
        ChatUtils.onFinishAction = r@{
            if (binding.admobContainer.visibility == View.VISIBLE) return@r
            Log.i("daijhgoudsg", "friend ad: ran")
            val safeContext = activity ?: return@r
            // For example, adLoaded = false and online shows the ad; adLoaded = true or offline
            // hides the parent container.
            if (!ChatUtils.adLoaded && app.chat.ChatUtils.isNetworkAvailable(safeContext)) {
                binding.parentNativeContainerHome.visibility = View.VISIBLE

                val friendAd = NativeAdManager.nativeAd
                if (friendAd != null) {
                    NativeAdManager.showNativeAd(friendAd, safeContext, binding.parentNativeContainerHome, binding.admobContainer, 3)
                } else if (NativeAdManager.isLoading) {
                    // A load is already running, so only the listener is registered; the pending
                    // result then reaches this fragment without a second request.
                    NativeAdManager.listener = AiFriendAdListener(this@AiFriendFragment)
                } else {
                    NativeAdManager.loadNativeAd(safeContext, ChatUtils.aiFriendNativeId, "ai_friend")
                    NativeAdManager.listener = AiFriendAdListener(this@AiFriendFragment)
                }
            } else {
                binding.parentNativeContainerHome.visibility = View.GONE
            }
        }
        // Stored so that onDestroyView can tell whether another screen has since replaced the
        // callback.
        finishAction = ChatUtils.onFinishAction


        // Set up ViewPager2 and tabs depending on the stored state
        lifecycleScope.launch(Dispatchers.IO) {
            // This database read runs on IO, while view changes switch to Main. On a first launch,
            // disableSwiping = true is passed and the tabs are hidden; otherwise false is passed
            // and the tabs are shown.
            if (dbViewModel.isNotFirstLaunch()) {
                withContext(Dispatchers.Main) {
                    setupViewPager(false)
                    binding.tabLayout.isVisible = true
                }
            } else {
                withContext(Dispatchers.Main) {
                    setupViewPager(true)
                    binding.tabLayout.isVisible = false
                }
            }
        }

        // Character card click handler
        binding.charCard.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 3))

        (activity)?.let {
            // Masking keeps only the night-mode bits. The dark image is set only in night mode;
            // otherwise the layout's default image remains.
            if ((it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // Dark mode
                binding.charCardImg.setImageResource(R.drawable.char_card_bg_dark)
            }}
    }

    override fun onDestroyView() {
        // Reference equality ensures that only this fragment's own callback is reset. A no-op
        // replaces it so later calls do not touch this destroyed view.
        if (ChatUtils.onFinishAction === finishAction) {
            ChatUtils.onFinishAction = {}
        }
        finishAction = null
        super.onDestroyView()
    }

    /**
     * Touches views, so it must run on the main thread. The mediator links the tab bar to the
     * pager pages.
     */
    fun setupViewPager(disableSwiping: Boolean) {
        val pageAdapter = OnBoardingPagerAdapter(this, disableSwiping)
        binding.tabViewPager.adapter = pageAdapter
        TabLayoutMediator(binding.tabLayout, binding.tabViewPager, TabConfigurator(this, 4)).attach()

        binding.tabViewPager.apply {
            // The pager does not save or restore its own state. Two pages on each side of the
            // current one are kept created.
            isSaveEnabled = false
            offscreenPageLimit = 2
        }

        binding.tabLayout.addOnTabSelectedListener(TabChangeListener())
    }

    companion object {
        const val initialTab = 0
    }

    class TabChangeListener : TabLayout.OnTabSelectedListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onTabSelected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}

/*
 * Shows the first onboarding screen. onCreateView inflates the layout, checks that each expected
 * child view exists, and wraps the root and a subset of those views in a TextGroupBinding. It also
 * logs two analytics events through MainActivity, starts a native ad load and restyles the
 * window's system bars. onViewCreated then runs a coroutine that slides three boxes in one after
 * another and fades in the continue button, wires navigation to the next onboarding screens, and
 * blocks back presses for as long as the view exists.
 */
package com.example.funsolchatgpt.ui.onBoarding

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import callbacks.NativeAdCallback
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.databinding.TextGroupBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.AdListenerCallback
import app.chat.ChatUtils

class OnBoarding1 : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextGroupBinding

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares one value, and it
         * outlives any single view.
         */
        var nativeAd: NativeAd? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent and is not attached, so the fragment manager
        // attaches the returned view itself.
        val inflaterView = layoutInflater.inflate(R.layout.fragment_on_boarding1, null, false)

        // Looks up a view the layout must contain, failing with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(inflaterView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflaterView.resources.getResourceName(id)
                )

        // A findRequired call whose result is discarded still checks that the view exists, so a
        // layout missing any of these views fails here with NullPointerException instead of later.
        val admobContainer = findRequired<FrameLayout>(R.id.admob_container)
        findRequired<ImageView>(R.id.businessImg)
        findRequired<TextView>(R.id.businessTv)
        val continueBtn = findRequired<TextView>(R.id.continueBtn)
        findRequired<TextView>(R.id.descTv)
        findRequired<TextView>(R.id.detailMsg)
        findRequired<TextView>(R.id.detailTrans)
        findRequired<TextView>(R.id.detailTv)
        findRequired<ImageView>(R.id.essayImg)
        findRequired<TextView>(R.id.essayTv)
        findRequired<TextView>(R.id.headingTv)
        val layout1 = findRequired<ConstraintLayout>(R.id.layout1)
        val layout2 = findRequired<ConstraintLayout>(R.id.layout2)
        val layout3 = findRequired<ConstraintLayout>(R.id.layout3)
        findRequired<ShimmerFrameLayout>(R.id.loading_ad)
        val parentNativeContainerHome = findRequired<ConstraintLayout>(R.id.parentNativeContainerHome)
        val skipBtn = findRequired<TextView>(R.id.skipBtn)
        findRequired<ImageView>(R.id.transImg)
        findRequired<TextView>(R.id.transTv)

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = TextGroupBinding(
            inflaterView as ConstraintLayout,
            admobContainer,
            continueBtn,
            layout1,
            layout2,
            layout3,
            parentNativeContainerHome,
            skipBtn
        )

        // When the fragment has no activity, logging, the ad load and bar styling are all skipped,
        // but the view is still returned.
        activity?.let {
            // The host must be MainActivity, or this cast throws ClassCastException.
            with(it as MainActivity) {
                logEvent("on_boarding_fragment")
                logLocalizedEvent("on_boarding_onCreate")
            }

            // The onboarding's native ad, kept in OnBoarding1.nativeAd for the next screens
            AdLoader.Builder(it, ChatUtils.introNativeId)
                .forNativeAd(NativeAdCallback(3))
                .withAdListener(AdListenerCallback())
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(
                            NativeAdOptions.ADCHOICES_TOP_RIGHT
                        ).build()
                )
                .build()
                .loadAd(AdRequest.Builder().build())
            AdRequest.Builder().build()

            activity?.let { currentActivity ->
                val intMain = currentActivity.window
                // Clearing translucency and enabling drawing of bar backgrounds lets the
                // statusBarColor and navigationBarColor set below take effect.
                intMain.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                intMain.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // In day mode on API 26 and up, both light-bar flags are set, giving dark icons on
                // both bars. In night mode only the navigation bar is light. Below API 26 the
                // flags are reset to 0, because the light navigation bar flag needs API 26.
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intMain.decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    } else {
                        intMain.decorView.systemUiVisibility = 0
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intMain.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    intMain.decorView.systemUiVisibility = 0
                }
                intMain.statusBarColor = Color.TRANSPARENT
                intMain.navigationBarColor =
                    ResourcesCompat.getColor(
                        currentActivity.resources,
                        R.color.backgroundColor,
                        null
                    )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scope belongs to the view lifecycle, so destroying the view cancels the pending
        // delays and the remaining steps never run.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.boxOne.alpha = 0f
            binding.boxTwo.alpha = 0f
            binding.boxThree.alpha = 0f
            // Each start offset is undone exactly by its later translationXBy. For example, boxOne
            // goes from -1000 to -1000 + 1000 = 0, its laid-out position.
            binding.boxOne.translationX = -1000f // move out of screen
            binding.boxTwo.translationX = 1000f  // move out of screen
            binding.boxThree.translationX = -1000f // move out of screen
            binding.continueBtn.alpha = 0f

            binding.boxOne.animate()
                .alpha(1f)
                .translationXBy(1000f) // move into place
                .setDuration(500)
                .start()

            // Each wait matches the 500 ms duration, so boxOne runs from 0 to 500 ms, boxTwo from
            // 500 to 1000 ms and boxThree from 1000 to 1500 ms. The button fade starts at 1750 ms
            // and ends at 2250 ms.
            delay(500)

            binding.boxTwo.animate()
                .alpha(1f)
                .translationXBy(-1000f) // move into place
                .setDuration(500)
                .start()

            delay(500)

            if (nativeAd != null) {
            }

            binding.boxThree.animate()
                .alpha(1f)
                .translationXBy(1000f) // move into place
                .setDuration(500)
                .start()

            delay(750)

            binding.continueBtn.animate()
                .alpha(1f)
                .setDuration(500)
                .start()

            // The alpha is still 0 when visibility is set, so the button appears through the fade
            // that just started.
            binding.continueBtn.isVisible = true
        }

        // Continue goes straight to OnBoarding3, while tapping textTwo goes to OnBoarding2.
        binding.continueBtn.setOnClickListener {
            findNavController().navigate(R.id.action_OnBoarding1_to_OnBoarding3)
        }

        binding.textTwo.setOnClickListener {
            findNavController().navigate(R.id.action_OnBoarding1_to_OnBoarding2)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // back handling returns to normal.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

    /**
     * Constructed enabled, and nothing here disables it, so it intercepts every back press while
     * it is registered.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        // Back presses are swallowed on this screen
        override fun handleOnBackPressed() {
        }
    }
}

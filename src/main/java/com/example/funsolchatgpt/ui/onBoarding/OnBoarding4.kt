/*
 * Final onboarding screen: it may show a native ad that OnBoarding1 has stored, then either
 * forwards at once or plays a staggered entrance animation. Which path runs depends only on the
 * fragment arguments: a bundle whose "next" flag is true forwards, a missing bundle animates.
 * Forwarding and the continue button both go through navigateToNextScreen, which picks the main or
 * premium destination from NetworkChecker.isPremium. The system back press is consumed while the
 * view exists, so the back arrow is the only way back to onBoarding3.
 */
package com.example.funsolchatgpt.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ads.NativeAdRenderer
import app.chat.BaseFragment
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import databinding.FragmentOnBoarding4Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkChecker

class OnBoarding4 : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentOnBoarding4Binding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Leaves the onboarding: to the main screen when the check passes, otherwise to the
     * premium screen, removing this screen from the back stack.
     */
    fun navigateToNextScreen() {
        // Only the premium-screen branch pops onBoarding4 (inclusive); the main-screen call passes
        // no NavOptions here.
        if (NetworkChecker(requireActivity()).isPremium()) {
            findNavController()
                .navigate(R.id.action_onBoarding4_to_mainFragment)
        } else {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.onBoarding4, true)
                .build()
            findNavController()
                .navigate(R.id.action_onBoarding4_to_premiumFragment, null, navOptions)
        }
    }

    /**
     * Inflates the layout for this fragment and initializes the ViewBinding instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater without a parent; the navigation host
        // attaches the returned root.
        binding = FragmentOnBoarding4Binding.inflate(
            layoutInflater
        )
        return binding.root
    }

    /**
     * Called after the view is created. Used for setup and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is drawn only when OnBoarding1 holds a loaded ad and the user is not premium;
        // otherwise the container keeps its layout visibility.
        if (OnBoarding1.nativeAd != null) {
            activity?.let { act ->
                if (!NetworkChecker(act).isPremium()) {
                    val nativeAdRenderer = NativeAdRenderer(act)
                    binding.parentNativeContainerHome.visibility = View.VISIBLE
                    (act as MainActivity).setShortCutHeight(
                        2,
                        binding.parentNativeContainerHome
                    )

                    nativeAdRenderer.populate(
                        OnBoarding1.nativeAd,
                        binding.parentNativeContainerHome,
                        binding.admobContainer,
                        2
                    )
                }
            }
        }

        val args = arguments
        if (args != null) {
            // A bundle without "next", or with it false, does nothing here and also skips the
            // animation below.
            if (args.getBoolean("next", false)) {
                val currentDestination = findNavController().currentDestination
                // Navigating by an action id from a different current destination throws
                // IllegalArgumentException, so the id check stops a second forward once the
                // controller has already left this screen.
                if (currentDestination != null && currentDestination.id == R.id.onBoarding4) {
                    activity?.let { act ->
                        val window = act.window
                        window.statusBarColor = ResourcesCompat.getColor(
                            act.resources, R.color.toolBarBackgroundColor, null
                        )
                        window.navigationBarColor = ResourcesCompat.getColor(
                            act.resources, R.color.toolBarBackgroundColor, null
                        )
                    }
                    navigateToNextScreen()
                }
            }
        } else {
            // Runs only when no arguments were passed, on lifecycleScope, so it is cancelled when
            // the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.tv1.scaleX = 0.0f
                binding.tv1.scaleY = 0.0f
                binding.tv1.alpha = 0.0f
                binding.tv2.scaleX = 0.0f
                binding.tv2.scaleY = 0.0f
                binding.tv2.alpha = 0.0f
                binding.tv3.scaleX = 0.0f
                binding.tv3.scaleY = 0.0f
                binding.tv3.alpha = 0.0f
                binding.tv4.scaleX = 0.0f
                binding.tv4.scaleY = 0.0f
                binding.tv4.alpha = 0.0f
                binding.continueBtn.alpha = 0.0f

                // Each fade-and-scale starts 500 ms after the previous one: tv1 at 0, tv2 at 500,
                // tv3 at 1000 and tv4 at 1500 ms.
                binding.tv1.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500)
                    .start()
                delay(500)
                binding.tv2.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500)
                    .start()
                delay(500)
                binding.tv3.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500)
                    .start()
                delay(500)
                binding.tv4.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500)
                    .start()
                // After the last 500 ms step and 750 ms more, the button starts fading in at 2250
                // ms and is fully shown at 2750 ms.
                delay(750)
                binding.continueBtn.animate().alpha(1.0f).setDuration(500).start()
                binding.continueBtn.visibility = View.VISIBLE
            }

        }

        binding.continueBtn.setOnClickListener {
            navigateToNextScreen()
        }
        binding.ivBack.setOnClickListener {
            findNavController().navigate(
                R.id.action_onBoarding4_to_onBoarding3
            )
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
    }
}

/*
 * Shows the second onboarding screen: for users where NetworkChecker.isPremium() is false it
 * displays the native ad held in OnBoarding1, then slides in two chat items and fades in the
 * continue button one after another. Continue and skip both move to the third screen, the back
 * icon pops the stack, and system back presses are consumed while the view exists. The binding is
 * set in onCreateView and is read by everything in onViewCreated.
 */
package com.example.funsolchatgpt.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.aski.chatgpt.ai.chatbotx.R
import app.databinding.FrameTextGroupBinding
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.NativeAdRenderer
import app.chat.ChatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkChecker
import adlistener.AdEventListener

class OnBoarding2 : Fragment() {
    lateinit var binding: FrameTextGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameTextGroupBinding.inflate(layoutInflater)

        return binding.root
    }

    companion object {

    }

    /**
     * Enabled from construction, so while registered it consumes every system back press.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen.
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            AdLoader.Builder(
                it,
                ChatUtils.introNativeId
            ).forNativeAd { nativeAd ->
            }.withAdListener(AdEventListener()).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            ).build()
            val builder = AdRequest.Builder()
            val adRequest = builder.build()
            // Only an ad already stored in OnBoarding1.nativeAd is shown; when it is null the ad
            // container keeps the visibility set by the layout.
            if (OnBoarding1.nativeAd != null){
                activity?.let {
                    val networkChecker = NetworkChecker(it)

                    if (!networkChecker.isPremium())
                    {
                        val nativeAdRenderer = NativeAdRenderer(it)
                        // The container is made visible before setShortCutHeight and populate,
                        // which both receive it.
                        binding.parentNativeContainerHome.visibility = View.VISIBLE
                        (it as MainActivity).setShortCutHeight(2, binding.parentNativeContainerHome)
                        nativeAdRenderer.populate(OnBoarding1.nativeAd,
                        binding.parentNativeContainerHome, binding.admobContainer, 2)
                    }
                }

            }
        }


        // Runs in the view lifecycle scope, so the coroutine and its delays are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main)
        {
            binding.itemSender.alpha = 0f
            binding.itemReceiver.alpha = 0f
            // Sender starts 1000 px right and receiver 1000 px left; the translationXBy calls move
            // each back to 0.
            binding.itemSender.translationX = 1000f
            binding.itemReceiver.translationX = -1000f
            binding.continueBtn.alpha = 0f
            binding.itemSender.animate().alpha(1f).translationXBy(-1000f).setDuration(500).start()
            // Timeline: sender animates 0–500 ms, receiver 500–1000 ms, and the button fades
            // 1250–1750 ms.
            delay(500)
            binding.itemReceiver.animate().alpha(1f).translationXBy(1000f).setDuration(500).start()
            delay(750)
            binding.continueBtn.animate().alpha(1f).setDuration(500).start()
            // Set right after the fade starts; alpha is still near 0, so the button appears
            // gradually.
            binding.continueBtn.visibility = View.VISIBLE

        }


        binding.continueBtn.setOnClickListener {
            findNavController().navigate(R.id.action_onBoarding2_to_onBoarding3)
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.skipBtn.setOnClickListener {
            findNavController().navigate(R.id.action_onBoarding2_to_onBoarding3)
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; the back icon
        // still pops the stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

}

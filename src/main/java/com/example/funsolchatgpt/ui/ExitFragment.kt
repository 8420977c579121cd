/*
 * Exit confirmation screen: for non-premium users with a network it shows a native ad, either the
 * one cached in the companion or one that MainActivity loads. Exit closes the app's activities in
 * the task. Try, back and the system back all navigate up, and try then also runs the
 * ChatUtils.onProgress handler.
 */
package com.example.funsolchatgpt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdRenderer
import databinding.FragmentExitBinding
import app.ui.handlers.ExitFragmentAdListener
import app.ui.handlers.ExitFragmentBase
import com.example.funsolchatgpt.activity.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import network.NetworkChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.chat.ChatUtils

class ExitFragment : ExitFragmentBase() {

    companion object {
        /**
         * The ad lives in the companion, so it outlives this fragment instance and a later visit
         * can show it without loading again.
         */
        @JvmField
        var nativeAd: NativeAd? = null
    }
    lateinit var binding: FragmentExitBinding
    /**
     * This reads binding, so it may only run after onCreateView. With no activity, or for a
     * premium user, it leaves the ad container as it is.
     */
    fun showNativeAd() {
        activity?.let {
            if (!NetworkChecker(it).isPremium()) {
                (it as MainActivity).setShortCutHeight(
                    3,
                    binding.parentNativeContainerHome
                )
                val renderer = NativeAdRenderer(it)
                binding.parentNativeContainerHome.visibility = View.VISIBLE
                renderer.populate(
                    nativeAd,
                    binding.parentNativeContainerHome,
                    binding.admobContainer,
                    3
                )
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExitBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load ad if available
        activity?.run {
            if (ChatUtils.isNetworkAvailable(this) && !NetworkChecker(this).isPremium()) {
                // With no cached ad, the container is made visible and sized first, then the load
                // goes to MainActivity with a listener bound to this fragment.
                if (nativeAd == null) {
                    getActivity()?.let {
                        if (!NetworkChecker(it).isPremium()) {
                            binding.parentNativeContainerHome.visibility = View.VISIBLE
                            (it as MainActivity).run {
                                setShortCutHeight(
                                    3,
                                    this@ExitFragment.binding.parentNativeContainerHome
                                )
                                loadNativeAd(ChatUtils.exitNativeId, ExitFragmentAdListener(this@ExitFragment))
                            }
                        }
                    }
                } else {
                    showNativeAd()
                }
            }
        }


        binding.topTv.isSelected = true
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so the app is left instead of going back.
        binding.exitBtn.setOnClickListener { activity?.finishAffinity() }
        binding.tryBtn.setOnClickListener {
            NavigationHelper.findNavController(this).navigateUp()
            // This uses the activity's scope, not this fragment's, because navigateUp destroys
            // this screen and would cancel a fragment-bound coroutine before the 500 ms delay ends
            // and the handler runs.
            requireActivity().lifecycleScope.launch {
                delay(500)
                ChatUtils.onProgress(3)
            }
        }
        binding.back.setOnClickListener { NavigationHelper.findNavController(this).navigateUp() }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavigationHelper.findNavController(this@ExitFragment).navigateUp()
            }
        })
    }

}

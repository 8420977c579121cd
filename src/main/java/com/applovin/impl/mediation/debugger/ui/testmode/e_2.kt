package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import androidx.navigation.fragment.findNavController
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PostResultFragment
import com.example.funsolchatgpt.ui.PremiumBeta
import com.example.funsolchatgpt.ui.PremiumFragment
import com.example.funsolchatgpt.ui.onBoarding.TaskOnBoarding

/**
 * One of the app's merged click listeners (the shrinker put them under this package name): the
 * case number picks the screen and the action, and target must be that screen.
 */
class e_2(private val target: Any, private val case: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (case) {
            7 -> {
                // PostResultFragment flag: the report dialog, as for an art result (ClickDispatcher 2);
                // a reported answer is left, as the art screen leaves its last reported image.
                val fragment = target as PostResultFragment
                (fragment.activity as MainActivity?)?.showRateDialog { fragment.findNavController().navigateUp() }
            }
            8 -> {
                // PremiumBeta promo dialog back: closes the dialog, then leaves the paywall.
                val beta = target as PremiumBeta
                beta.promoDialog?.dismiss()
                beta.navigateBack()
            }
            9 -> {
                // PremiumFragment terms link.
                ChatUtils.openLink((target as PremiumFragment).requireActivity())
            }
            else -> {
                // TaskOnBoarding continue (11): on to the last onboarding screen. Skip (ClickDispatcher)
                // goes straight to main instead.
                val fragment = target as TaskOnBoarding
                if (fragment.findNavController().currentDestination?.id == R.id.taskOnBoarding) {
                    fragment.findNavController().navigate(R.id.action_taskOnBoarding_to_onBoarding4)
                }
            }
        }
    }
}

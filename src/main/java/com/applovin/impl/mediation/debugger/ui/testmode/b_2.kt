package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import androidx.navigation.fragment.findNavController
import app.chat.ChatUtils
import com.example.funsolchatgpt.ui.ArtHistoryFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.LanguagesFragment
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.example.funsolchatgpt.ui.PremiumBeta
import com.example.funsolchatgpt.ui.PremiumGamma

/**
 * One of the app's merged click listeners (the shrinker put them under this package name): the
 * case number picks the screen and the action, and target must be that screen.
 */
class b_2(private val target: Any, private val case: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (case) {
            4 -> {
                // ArtHistoryFragment back icon: the same step as the system back key.
                (target as ArtHistoryFragment).onBackPressedCallback.handleOnBackPressed()
            }
            5 -> {
                // ArtResultFragment generate button (the one shown to premium users).
                (target as ArtResultFragment).onGenerateClicked()
            }
            6 -> {
                // FeedbackFragment send button. No sending code exists in the app (see issue 12), so
                // this case has nothing to run yet.
            }
            7 -> {
                // LanguagesFragment back icon: leaves without applying, like the system back key.
                (target as LanguagesFragment).findNavController().navigateUp()
            }
            9 -> {
                // PremiumAlpha offer dialog close: closes the dialog, then leaves the paywall.
                val alpha = target as PremiumAlpha
                alpha.offerDialog?.dismiss()
                alpha.navigateBack()
            }
            10 -> {
                // PremiumBeta "manage subscription": opens the store's subscriptions page.
                ChatUtils.shareApp((target as PremiumBeta).requireActivity())
            }
            else -> {
                // PremiumGamma lifetime card (11): selects plan 0 and repaints the cards.
                val gamma = target as PremiumGamma
                gamma.selectedPlan = 0
                gamma.updatePlanUi()
            }
        }
    }
}

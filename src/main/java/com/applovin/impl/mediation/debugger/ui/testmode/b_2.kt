package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.ArtHistoryFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.FeedbackFragment
import com.example.funsolchatgpt.ui.LanguagesFragment
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.example.funsolchatgpt.ui.PremiumBeta
import com.example.funsolchatgpt.ui.PremiumGamma
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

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
                // FeedbackFragment send button: the checked reasons (in the screen's order) and the
                // text go out through the system share sheet, as a post result is shared
                // (ClickListener 8), then the screen closes. With neither, nothing is sent.
                val fragment = target as FeedbackFragment
                val context = fragment.requireContext()
                val chips = fragment.requireView().findViewById<ChipGroup>(R.id.chipGroupFeedback)!!
                val reasons = chips.children.filterIsInstance<Chip>().filter { it.isChecked }.joinToString(", ") { it.text }
                val text = fragment.binding.input.text.toString().trim()
                if (reasons.isEmpty() && text.isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.feedback_empty), Toast.LENGTH_SHORT).show()
                    return
                }
                (fragment.activity as MainActivity?)?.logEvent("feedback_send_click")
                val send = Intent(Intent.ACTION_SEND)
                send.type = "text/plain"
                send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject, context.getString(R.string.app_name)))
                send.putExtra(Intent.EXTRA_TEXT, listOf(reasons, text).filter { it.isNotEmpty() }.joinToString("\n\n"))
                context.startActivity(Intent.createChooser(send, context.getString(R.string.ui_send_feedback)))
                fragment.onBackPressedCallback.handleOnBackPressed()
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

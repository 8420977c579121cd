package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import androidx.navigation.fragment.findNavController
import app.chat.ChatUtils
import app.databinding.SheetBinding
import app.ui.handlers.AiFriendFragment
import app.ui.handlers.ChatDismissListener
import app.ui.handlers.ChatSheetClickListener
import app.ui.handlers.RecyclerClickListener
import app.ui.handlers.SheetClickListener
import app.ui.handlers.SheetOptionClickListener
import app.ui.handlers.SheetOptionClickListener2
import app.ui.handlers.SheetSaveClickListener
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ChatFragment
import com.example.funsolchatgpt.ui.PremiumFragment
import com.example.funsolchatgpt.ui.PremiumGamma
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One of the app's merged click listeners (the shrinker put them under this package name): the
 * case number picks the screen and the action, and target must be that screen.
 */
class d_2(private val target: Any, private val case: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (case) {
            3 -> {
                // AiFriendFragment character card: opens the character list. The tab lives on
                // mainFragment, the destination that holds this action.
                val fragment = target as AiFriendFragment
                if (fragment.findNavController().currentDestination?.id == R.id.mainFragment) {
                    fragment.findNavController().navigate(R.id.action_mainFragment_to_characterAiFragment)
                }
            }
            5 -> {
                // ChatFragment suggestion icon: the suggestion sheet. Each of its views gets the
                // listener that reads it; they put the text into the chat input and close the sheet.
                val fragment = target as ChatFragment
                val sheet = BottomSheetDialog(fragment.requireContext())
                val sheetBinding = SheetBinding.inflate(fragment.layoutInflater)
                sheet.setContentView(sheetBinding.root)
                sheetBinding.firstPrompt.setOnClickListener(RecyclerClickListener(fragment, sheetBinding, sheet, 1))
                sheetBinding.secondPrompt.setOnClickListener(ChatSheetClickListener(fragment, sheetBinding, sheet, 1))
                sheetBinding.thirdPrompt.setOnClickListener(SheetClickListener(fragment, sheetBinding, sheet, 1))
                sheetBinding.fourthPrompt.setOnClickListener(SheetClickListener(fragment, sheetBinding, sheet, 2))
                sheetBinding.fifthPrompt.setOnClickListener(SheetClickListener(fragment, sheetBinding, sheet, 0))
                sheetBinding.sixthPrompt.setOnClickListener(RecyclerClickListener(fragment, sheetBinding, sheet, 0))
                sheetBinding.seventhPrompt.setOnClickListener(ChatSheetClickListener(fragment, sheetBinding, sheet, 0))
                sheetBinding.firstOption.setOnClickListener(SheetOptionClickListener(fragment, sheetBinding, sheet, 0))
                sheetBinding.secondOption.setOnClickListener(SheetOptionClickListener(fragment, sheetBinding, sheet, 1))
                sheetBinding.thirdOption.setOnClickListener(SheetOptionClickListener(fragment, sheetBinding, sheet, 2))
                sheetBinding.firstSuggestion.setOnClickListener(SheetOptionClickListener2(fragment, sheetBinding, sheet, 0))
                sheetBinding.secondSuggestion.setOnClickListener(SheetOptionClickListener2(fragment, sheetBinding, sheet, 1))
                sheetBinding.saveBtn.setOnClickListener(SheetSaveClickListener(fragment, sheetBinding, sheet))
                // On close the cursor goes to the end of whatever text the sheet put in.
                sheet.setOnDismissListener(ChatDismissListener(fragment))
                sheet.show()
            }
            11 -> {
                // PremiumFragment "manage subscription": opens the store's subscriptions page.
                ChatUtils.shareApp((target as PremiumFragment).requireActivity())
            }
            else -> {
                // PremiumGamma cancel dialog back (12): closes the dialog, then leaves the paywall.
                val gamma = target as PremiumGamma
                gamma.cancelDialog?.dismiss()
                gamma.navigateBack()
            }
        }
    }
}

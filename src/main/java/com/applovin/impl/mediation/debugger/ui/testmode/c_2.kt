package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.ArtInterstitialAction
import com.aski.chatgpt.ai.chatbotx.R
import dialogs.ProgressDialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.ServerPingCoroutine
import androidx.navigation.fragment.findNavController
import app.chat.ChatUtils
import com.example.funsolchatgpt.ui.ArtHistoryFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.CharacterAiFragment
import com.example.funsolchatgpt.ui.ChatFragment
import com.example.funsolchatgpt.ui.DownloadsFragment
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.example.funsolchatgpt.ui.PremiumBeta
import com.example.funsolchatgpt.ui.PremiumGamma

/**
 * One of the app's merged click listeners (the shrinker put them under this package name): the
 * case number picks the screen and the action, and target must be that screen.
 */
class c_2(private val target: Any, private val case: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (case) {
            4 -> {
                // ArtHistoryFragment back icon (replaced at once by b_2 case 4, which does the same).
                (target as ArtHistoryFragment).onBackPressedCallback.handleOnBackPressed()
            }
            5 -> {
                // ArtResultFragment generate button (the one shown to free users, "watch an ad"): the
                // server ping, then an interstitial, then the generation (ArtInterstitialAction ->
                // ArtAdResultCallback -> ArtResultRetryAction -> onGenerateClicked), as AiArtFragment's.
                val fragment = target as ArtResultFragment
                val activity = fragment.requireActivity()
                ProgressDialogHolder.show(activity, activity.getString(R.string.loadingAd))
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    ServerPingCoroutine(ArtInterstitialAction(activity, fragment) as (Boolean) -> Unit)
                }
            }
            7 -> {
                // CharacterAiFragment back icon.
                (target as CharacterAiFragment).findNavController().navigateUp()
            }
            8 -> {
                // ChatFragment "more" icon: the chat popup menu. A friend chat shows every item; other
                // chats have no unfriend item (showChatPopupMenu's type 2).
                val fragment = target as ChatFragment
                fragment.showChatPopupMenu(if (fragment.hasFriend) 0 else 2, v)
            }
            9 -> {
                // DownloadsFragment back icon.
                (target as DownloadsFragment).findNavController().navigateUp()
            }
            12 -> {
                // PremiumAlpha weekly card: selects plan mode 1 and repaints the cards.
                val alpha = target as PremiumAlpha
                alpha.planMode = 1
                alpha.updatePlanSelection()
            }
            13 -> {
                // PremiumBeta offer dialog back: closes the dialog, then leaves the paywall.
                val beta = target as PremiumBeta
                beta.offerDialog?.dismiss()
                beta.navigateBack()
            }
            else -> {
                // PremiumGamma "manage subscription" (14): opens the store's subscriptions page.
                ChatUtils.shareApp((target as PremiumGamma).requireActivity())
            }
        }
    }
}

/*
 * Handles clicks for several screens with one listener. The action code picks a branch, and that
 * branch casts target and payload to the types it expects, so a mismatched pair throws
 * ClassCastException on click. The branches show a follow-up dialog, copy prompt or chat text to
 * the clipboard, pass character and language picks to adapter callbacks, pick a delete dialog by
 * fragment type, open the caption screen, or start a rewarded ad. The ad branch checks
 * connectivity and shows a progress dialog. It then loads an ad, with a timeout timer sharing one
 * result handler, or reuses the ad held in RewardedAdState.
 */
package ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.aski.chatgpt.ai.chatbotx.R
import com.aski.chatgpt.ai.chatbotx.databinding.DialogYesAiBinding
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.HistoryFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

import app.ui.adapter.AiTaskAdapter
import app.ui.adapter.ArtHistoryAdapter
import app.ui.adapter.CharacterAdapter
import app.ui.adapter.ChatAdapter
import app.ui.adapter.HistoryAdapter
import app.ads.RewardedAdLoader
import app.ads.RewardedAdState
import app.ads.RewardedLoadCallbackBridge
import app.ads.RewardedTimeoutTimer
import app.ui.handlers.HomeFragment
import app.ui.handlers.ShowRewardedAdResult
import model.CharacterItem
import model.ChatMessage
import model.LanguageItem
import app.chat.storage.ArtPromptEntity
import app.chat.storage.HistoriesEntity
import dialogs.ProgressDialogHolder

/**
 * onClick matches on action: 0 to 6 each pick their own branch, and every other value, including
 * the 7 set by the secondary constructor, falls to the rewarded-ad branch.
 */
class ActionClickListener(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Builds the rewarded-ad listener with the fragment as target and the dialog as payload, the
     * order in which onClick's last branch casts them.
     */
    constructor(dialog: AlertDialog, fragment: ArtResultFragment) : this(7, fragment, dialog)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val mainActivity = target as MainActivity
                val dialog = payload as AlertDialog
                // The event is logged before the first dialog is dismissed and replaced by the
                // confirmation popup.
                mainActivity.logLocalizedEvent("flag_ai_content_yes")
                dialog.dismiss()
                val popUpBinding = DialogYesAiBinding.inflate(mainActivity.layoutInflater)
                val builder = AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog).setView(popUpBinding.root)
                val alertDialog = builder.create()
                alertDialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                alertDialog.setCancelable(true)
                alertDialog.show()
                // The OK button only dismisses the popup; setCancelable(true) also lets back or an
                // outside tap close it.
                popUpBinding.okBtn.setOnClickListener { alertDialog.dismiss() }
            }

            1 -> {
                val binder = target as ArtHistoryAdapter
                val item = payload as ArtPromptEntity
                // requireContext throws if the adapter's fragment is no longer attached.
                val context = binder.fragment.requireContext()
                val text = item.prompt
                // Any failure while copying or toasting is caught and printed, so the click does
                // not crash here and the user just sees no toast.
                try {
                    (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("ASKI Text", text)
                    )
                    Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val ad = target as CharacterAdapter
                val item = payload as CharacterItem
                // Only the character's name reaches the adapter callback, not the whole item.
                ad.onCharacterClick.invoke(item.name)
            }

            3 -> {
                val binder = target as ChatAdapter.SenderViewHolder
                val item = payload as ChatMessage
                val ctx = binder.binding.root.context
                // Concatenating with an empty string yields a String: a text of hello stays hello,
                // while a null text becomes the word null on the clipboard.
                val text = "" + item.text
                ctx.apply {
                    try {
                        (this.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText("ASKI Text", text)
                        )
                        Toast.makeText(this, this.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                val ad = target as HistoryAdapter
                val item = payload as HistoriesEntity
                val res = ad.fragment
                val id = item.historyId
                // A fragment that is neither type gets no dialog, so the click does nothing.
                if (res is HistoryFragment) res.historyDeleteDialog(id)
                else if (res is HomeFragment) res.showDialogForId(id)
            }

            5 -> {
                val binder = target as AiTaskAdapter
                val item = payload as LanguageItem
                binder.onItemClick.invoke(item)
            }

            6 -> {
                val addCaptionFragment = target as AiTaskFragment
                val bundle = payload as Bundle
                val activity = addCaptionFragment.activity
                // The event is logged only while the fragment is attached, and the cast throws if
                // the host is not a MainActivity.
                if (activity != null) {
                    (activity as MainActivity).logLocalizedEvent("ai_task_insta_click")
                }
                // The payload bundle itself is changed, so every click writes the same platform
                // key into the same instance before navigating.
                bundle.putString("platform", "Instagram")
                addCaptionFragment.navigateToFragment(
                    R.id.addCaption,
                    R.id.action_mainFragment_to_addCaption,
                    bundle
                )
            }

            else -> {
                // Reached for action 7 and any unmatched code; the yes dialog is closed first,
                // even when no ad can be shown.
                val dialogYes = payload as AlertDialog
                val fragment = target as ArtResultFragment
                dialogYes.dismiss()
                val activity = fragment.activity
                if (activity != null) {
                    // Connectivity is judged from the active network only.
                    val manager = activity.getSystemService("connectivity") as ConnectivityManager
                    val network = manager.activeNetwork
                    val capabilities = if (network != null) manager.getNetworkCapabilities(network) else null
                    // Counts as online only with a Wi-Fi, cellular or Ethernet transport; with no
                    // active network or no capabilities, connected is false.
                    val connected = capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    if (connected) {
                        // The progress dialog is shown before both the load path and the cached
                        // path.
                        ProgressDialogHolder.show(activity, activity.getString(R.string.loadingAd))
                        // One handler instance is shared by the loader, the timeout bridge and the
                        // cached path, so each reports into the same result.
                        val onAdResult = ShowRewardedAdResult(activity, fragment)
                        // Load a rewarded ad only when none is cached yet
                        if (RewardedAdState.rewardedAd == null) {
                            Log.i("RewardedAdTag", "Rewarded Ad load called")
                            // Marks a load as in flight in shared state before the request starts.
                            RewardedAdState.rewardedLoading = true
                            val request = AdRequest.Builder().build()
                            RewardedAd.load(
                                activity,
                                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                request,
                                RewardedAdLoader(onAdResult)
                            )
                            val adState = RewardedLoadCallbackBridge(onAdResult)
                            // The timer starts right after the load call, so the load callback and
                            // the timer both report through the same handler.
                            RewardedTimeoutTimer(adState).start()
                        } else {
                            // A cached ad is reported as available at once, without a new request.
                            onAdResult.invoke(true)
                        }
                    } else {
                        val message = activity.getString(R.string.no_internet_connection)
                        val currentActivity = fragment.activity
                        if (currentActivity != null) Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // With no activity attached, the message text comes from the clicked view's
                    // context.
                    val message = v.context.getString(R.string.unable_to_show_ad_please_try_again)
                    val currentActivity = fragment.activity
                    if (currentActivity != null) Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/*
 * Handles taps on the caption screen, with behaviour chosen by the action code fixed at
 * construction. Action 0 checks the form in order: network first, then a non-blank topic, then
 * either the tone flag or a non-blank custom tone, and finally the topic against the blocked word
 * list. A topic that passes leads to an interstitial, or to the activity's default ad path, and a
 * callback continues after the ad. A blocked topic opens a violation dialog instead. Any other
 * code shows an interstitial whose callback runs the tone action wrapped at the end.
 */
package app.ui.handlers

import android.app.Dialog
import android.view.View
import app.ads.InterstitialHelper
import app.chat.ChatUtils
import app.chat.ClickListener
import app.chat.ChatUtils2.isNetworkAvailable
import app.chat.ChatUtils2.showToast
import app.databinding.ViolationDialogBinding
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AddCaption

class AddCaptionClickListener3(private val caption: AddCaption, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {

            0 -> {
                // The early return means no field errors are set and no ad is requested while
                // offline.
                if (!isNetworkAvailable(caption.requireActivity())) {
                    caption.showToast(caption.getString(R.string.no_internet_connection))
                    return
                }

                // Trimming makes a whitespace-only topic such as "   " count as empty, so it takes
                // the error branch at the bottom.
                if (caption.binding.customInput.text.toString().trim().isNotEmpty()) {
                    // A set useTone flag satisfies this check on its own, so elseEt only has to be
                    // filled when no preset tone is chosen.
                    if (caption.useTone || caption.binding.elseEt.text.toString().trim()
                            .isNotEmpty()
                    ) {
                        val text = caption.binding.customInput.text.toString()

                        // Each blocked word is tested as a case-insensitive substring of the
                        // untrimmed topic, so an entry "abc" also matches "xABCy".
                        if (!ChatUtils.blockedWords.any {
                                text.contains(
                                    it,
                                    ignoreCase = true
                                )
                            }) {
                            if ((caption.requireActivity() as MainActivity).canShowInterstitial()) {
                                InterstitialHelper.lastShownTime = 0L
                                ChatUtils.lastShownTime = 0L
                                InterstitialHelper.showInterstitial(
                                    caption.requireActivity(), caption.getString(
                                        R.string.normal_interstitial
                                    ), AddCaptionInterstitialCallback(caption)
                                )
                            } else {
                                (caption.requireActivity() as MainActivity).showAdDefaults(
                                    caption, AddCaptionMainCallback(caption)
                                )
                            }
                        } else {
                            // The dialog can be dismissed with back or an outside tap, and its
                            // premium button hands the dialog to ClickListener with action 1.
                            val dialogView = ViolationDialogBinding.inflate(caption.layoutInflater)

                            val dialog =
                                Dialog(caption.requireContext(), R.style.OfferDialogTheme)
                            dialog.setContentView(dialogView.root)
                            dialog.create()
                            dialog.window?.setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                            dialog.setCancelable(true)
                            dialog.show()

                            dialogView.premiumButton.setOnClickListener(
                                ClickListener(
                                    dialog,
                                    action = 1
                                )
                            )
                        }
                    } else {
                        caption.binding.elseEt.error =
                            caption.getString(R.string.add_tone_for_caption_here)
                    }
                } else {
                    caption.binding.customInput.error =
                        caption.getString(R.string.add_topic_for_caption_here)
                }
            }

            else -> {
                InterstitialHelper.showInterstitial(
                    caption.requireActivity(), caption.getString(
                        R.string.normal_interstitial
                    ), AddCaptionDefaultAdCallback(caption)
                )
            }
        }
    }
}

// The ad callbacks under the names used above, as Kotlin () -> Unit. The first two send the prompt
// (AddCaptionAdCloseCallback and AddCaptionLaunchAction both run the 50 ms send task); the default
// one is chip7's tone, as each other listener's second case is a chip's tone.
private fun AddCaptionInterstitialCallback(caption: AddCaption): () -> Unit = { AddCaptionAdCloseCallback(caption).invoke() }

/**
 * Each wrapper builds its action object inside the lambda, so nothing is constructed unless the ad
 * path actually invokes the callback.
 */
private fun AddCaptionMainCallback(caption: AddCaption): () -> Unit = { AddCaptionLaunchAction(caption).invoke() }

private fun AddCaptionDefaultAdCallback(caption: AddCaption): () -> Unit = { MotivationalToneAction(caption).invoke() }

/*
 * Dispatches a click to one of several screens by an integer code. Each ClickListener holds a
 * target object and an action number, and onClick casts the target to the type that code expects
 * before running that screen's step. Codes 0 through 11 each have their own branch, and any other
 * value, negatives included, is treated as the onboarding next-page click. If a code is paired
 * with the wrong target type, the cast throws ClassCastException.
 */
package app.chat

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import billing.BillingHelper
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.example.funsolchatgpt.ui.FeedbackFragment
import com.example.funsolchatgpt.ui.LanguagesFragment
import com.example.funsolchatgpt.ui.MainFragment
import com.example.funsolchatgpt.ui.PostResultFragment
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.example.funsolchatgpt.ui.PremiumBeta
import com.example.funsolchatgpt.ui.PremiumGamma
import com.example.funsolchatgpt.ui.onBoarding.OnBoarding1
import app.ui.handlers.HomeFragment
import app.ui.handlers.NewFriendFragment
import popup.PopupMainCallback
import java.util.Locale

/**
 * Shared click listener; [action] selects which screen's handler runs on [target].
 */
class ClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            // Runs the popup callback before dismissing the shared popup; if
            // PopupHolder.popupWindow is null the dismiss is skipped.
            0 -> {
                (target as PopupMainCallback).onPopupClick()
                PopupHolder.popupWindow?.dismiss()
            }

            1 -> {
                (target as Dialog).dismiss()
            }

            // The event is logged through a nullable cast, so a fragment with no activity skips
            // it, while an activity of another type makes the cast throw.
            2 -> {
                (target as AiTaskFragment).run {

                    (activity as MainActivity?)?.logEvent("ai_task_education_click")

                    // The chip is assigned first so that updateChipColors restyles with chip4 as
                    // the current chip, and then the list switches to writingTasks.
                    currentChip = binding.chip4

                    updateChipColors()

                    taskAdapter.setTasks(writingTasks)
                }
            }

            3 -> {
                (target as HomeFragment).run {

                    // Clearing the reference after dismissing means the fragment holds no stale
                    // dialog, and the safe call makes a repeated click do nothing.
                    dialog?.dismiss()

                    dialog = null
                }
            }

            4 -> {
                (target as FeedbackFragment).onBackPressedCallback.handleOnBackPressed()
            }

            5 -> {
                (target as LanguagesFragment).run {

                    // Reads the saved "lang" code and falls back to the device language when none
                    // is stored, or to "en" if getString yields null.
                    langCode =
                        pref.prefs.getString(
                            "lang",
                            Locale.getDefault().language
                        ) ?: "en"

                    // Every row is redrawn so that the list reflects the new langCode.
                    adapter.notifyDataSetChanged()
                }
            }

            6 -> {
                (target as MainFragment).run {

                    (activity as MainActivity?)?.logEvent("main_screen_premium_click")

                    navigateToPremium()
                }
            }

            7 -> {
                (target as NewFriendFragment).run {

                    // Advances the pager one page while the current index is at most
                    // friendList.size - 1; with three friends, a click on page 0 moves to page 1.
                    binding.newFriendViewPager.currentItem.run {

                        if (this <= friendList.size - 1) {
                            binding.newFriendViewPager.setCurrentItem(this + 1)
                        }
                    }
                }
            }

            8 -> {
                (target as PostResultFragment).run {

                    // requireContext throws if the fragment is detached from its host.
                    val context = requireContext()

                    val text = binding.resultTv.text.toString()

                    // Builds a plain-text ACTION_SEND intent with the app name as its subject and
                    // the text shown in resultTv as its body, then opens it through a chooser
                    // titled "Choose one".
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        context.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Choose one"
                        )
                    )
                }
            }

            9 -> {
                (target as PremiumAlpha).run {

                    (activity as MainActivity?)?.logEvent("life_time_buy")

                    // Plan 0 is stored before updatePlanSelection runs, and this branch only
                    // changes the selection without starting a purchase.
                    planMode = 0

                    updatePlanSelection()
                }
            }

            10 -> {
                (target as PremiumBeta).run {

                    // A new BillingHelper is built on every click and starts the lifetime purchase
                    // before the event is logged; requireActivity throws if the fragment is
                    // detached.
                    BillingHelper(requireActivity()).run {
                        purchaseLifetime(requireActivity())
                    }

                    (requireActivity() as MainActivity).logEvent(
                        "premium_c_lifetime_buy"
                    )

                }
            }

            11 -> {
                (target as PremiumGamma).apply {

                    // selectedPlan 0 starts the lifetime purchase and 1 starts the subscription
                    // with the "weekly-aski" string; any other value does nothing.
                    when (selectedPlan) {

                        0 -> {

                            BillingHelper(requireActivity()).run {
                                purchaseLifetime(requireActivity())
                            }

                            (requireActivity() as MainActivity).logEvent(
                                "premium_a_lifetime_buy"
                            )

                        }

                        1 -> {

                            BillingHelper(requireActivity()).run {
                                purchaseSubscription(
                                    requireActivity(),
                                    "weekly-aski"
                                )
                            }

                            (requireActivity() as MainActivity).logEvent(
                                "premium_a_weekly_buy"
                            )
                        }
                    }
                }
            }

            else -> {

                (target as OnBoarding1).findNavController()
                    .navigate(R.id.action_onBoarding1_to_onBoarding2, null, null)
            }
        }
    }
}

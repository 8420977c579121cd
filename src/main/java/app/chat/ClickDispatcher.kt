package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.example.funsolchatgpt.ui.ArtResultFragment
import com.example.funsolchatgpt.ui.ExitFragment
import com.example.funsolchatgpt.ui.LanguagesFragment
import com.example.funsolchatgpt.ui.PostResultFragment
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.example.funsolchatgpt.ui.PremiumFragment
import com.example.funsolchatgpt.ui.ViewImageFragment
import com.example.funsolchatgpt.ui.onBoarding.OnBoarding2
import com.example.funsolchatgpt.ui.onBoarding.TaskOnBoarding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.handlers.HomeFragment as AskIFragment
import app.ui.handlers.NewFriendFragment
import app.ui.handlers.RemoveResultLambda
import popup.PopupMainCallback
import java.util.Locale

// Consolidated ClickDispatcher for handling simple click actions
class ClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * actionId picks the branch, and target must be the type that branch casts to or a
     * ClassCastException is thrown; every id outside 0..12 falls through to the TaskOnBoarding
     * branch.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // From PopupMainCallback: notifies the callback and dismisses the popup
                val view = target as PopupMainCallback
                view.onPopupClick()
                PopupHolder.popupWindow?.dismiss()
            }
            1 -> {
                // From AiTaskFragment: Sets up the "AI Communication" chip and its adapter
                val fragment = target as AiTaskFragment
                // The activity is assumed to be MainActivity; the event is skipped when the
                // fragment is detached.
                fragment.activity?.let { (it as MainActivity).logLocalizedEvent("ai_task_communication_click") }
                // The chip is set before updateChipColors so the colors reflect the new selection.
                fragment.currentChip = fragment.binding.chip3
                fragment.updateChipColors()
                fragment.taskAdapter.setTasks(fragment.chatTasks)
            }
            2 -> {
                // From ArtResultFragment: Asks the activity to show the rate dialog for this fragment
                val fragment = target as ArtResultFragment
                (fragment.activity as MainActivity?)?.showRateDialog(RemoveResultLambda(fragment))
            }
            3 -> {
                // From AskIFragment: Navigates to the CharacterAiFragment if on the main screen
                val fragment = target as AskIFragment
                // Navigating only from mainFragment avoids using an action that the current
                // destination does not define, which the navigation library rejects with an
                // exception, for example after a repeated tap.
                if (fragment.findNavController().currentDestination?.id == R.id.mainFragment) {
                    (fragment.activity as MainActivity?)?.logLocalizedEvent("home_character_ai_explore_click")
                    fragment.findNavController().navigate(R.id.action_mainFragment_to_characterAiFragment, null, null)
                }
            }
            4 -> {
                // From ExitFragment: Navigates up the fragment stack
                val fragment = target as ExitFragment
                fragment.findNavController().navigateUp()
            }
            5 -> {
                // From LanguagesFragment: Updates the language preference and restarts the activity, or just navigates up
                val fragment = target as LanguagesFragment
                val currentLangCode = Locale.getDefault().language
                // With no stored choice the device language counts as the current one, so picking
                // it just goes back.
                if (fragment.langCode == fragment.pref.prefs.getString("lang", currentLangCode)) {
                    fragment.findNavController().navigateUp()
                } else {
                    // Preferences are written before the restart so the new MainActivity starts
                    // with the chosen language; the zero transitions suppress the switch
                    // animation.
                    fragment.pref.writeString("lang", fragment.langCode)
                    fragment.pref.writeString("langName", fragment.langName)
                    fragment.requireActivity().overridePendingTransition(0, 0)
                    fragment.requireActivity().finish()
                    fragment.startActivity(Intent(fragment.requireActivity(), MainActivity::class.java))
                }
            }
            6 -> {
                // From MainFragment: Dismisses the rate us dialog
                val rateUsDialog = target as BottomSheetDialog
               rateUsDialog.dismiss()
            }
            7 -> {
                // From NewFriendFragment: Navigates to the previous item in the ViewPager
                val fragment = target as NewFriendFragment
                val currentItem = fragment.binding.newFriendViewPager.currentItem
                // Stays on the first page, so the index never goes below 0.
                if (currentItem >= 1) {
                    fragment.binding.newFriendViewPager.currentItem = currentItem - 1
                }
            }
            8 -> {
                // From PostResultFragment: Copies post content to the clipboard
                val fragment = target as PostResultFragment
                val context = fragment.requireContext()
                val postText = fragment.binding.resultTv.text.toString()
                // Clipboard failures are only logged, and the toast appears only after the copy
                // succeeds.
                try {
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ASKI Text", postText))
                    Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                // From PremiumAlpha: Shares the app
                val fragment = target as PremiumAlpha
                ChatUtils.shareApp(fragment.requireActivity())
            }
            10 -> {
                // From PremiumFragment: Dismisses the offer dialog, logs the click and goes back
                val fragment = target as PremiumFragment
                // The offer dialog is dismissed before the event is logged and the fragment
                // navigates back.
                fragment.offerDialog?.dismiss()
                fragment.activity?.let { (it as MainActivity).logLocalizedEvent("premium_offer_back_click") }
                fragment.navigateBackToMain()
            }
            11 -> {
                // From ViewImageFragment: Navigates up the fragment stack
                val fragment = target as ViewImageFragment
                fragment.findNavController().navigateUp()
            }
            12 -> {
                // From OnBoarding2: Navigates to the onboarding screen 4
                val fragment = target as OnBoarding2
                // The "next" flag is passed to the destination as true.
                fragment.findNavController().navigate(R.id.action_onBoarding2_to_onBoarding4, Bundle().apply { putBoolean("next", true) }, null)
            }
            else -> {
                // From TaskOnBoarding: Navigates to the main screen if still on the task onboarding screen
                val fragment = target as TaskOnBoarding
                // Same destination guard as above; navOptions is passed as the navigation options.
                if (fragment.findNavController().currentDestination?.id == R.id.taskOnBoarding) {
                    fragment.findNavController().navigate(R.id.action_taskOnBoarding_to_mainFragment, Bundle().apply { putBoolean("next", true) }, fragment.navOptions)
                }
            }
        }
    }

    companion object {
        /**
         * The press-effect click wrapper HomeFragment uses as `ClickDispatcher.of(view).setOnClick { }`.
         */
        @JvmStatic
        fun of(view: View): effects.PressEffect = effects.PressEffect.of(view)
    }
}

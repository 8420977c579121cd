/*
 * Finishes the AI task submit flow. After a short delay it logs an event through MainActivity,
 * dismisses the bottom sheet, and opens the post result screen with the prompt and the item's
 * title as arguments. AiTaskNavigation wraps this as a suspend lambda over CoroutineScope so it
 * can serve as a launch block.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import model.LanguageItem
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * activity must be a MainActivity, or the cast on the logging line throws ClassCastException.
 */
suspend fun AiTaskFragment.aiTaskNavigation(
    activity: FragmentActivity,
    bottomSheet: BottomSheetDialog,
    prompt: String,
    it: LanguageItem
) {
    delay(50)
    (activity as MainActivity).logLocalizedEvent("ai_task_generate")
    // The sheet is dismissed before navigating away.
    bottomSheet.dismiss()
    val bundle = Bundle().apply {
        putString("prompt", prompt)
        // The "platform" argument carries the LanguageItem's title.
        putString("platform", it.title)
    }
    navigateToFragment(R.id.postResultFragment, null, bundle)
}

/**
 * aiTaskNavigation as the coroutine body AiTaskSubmitAction launches.
 */
class AiTaskNavigation(
    private val activity: FragmentActivity,
    private val bottomSheet: BottomSheetDialog,
    private val fragment: AiTaskFragment,
    private val prompt: String,
    private val item: LanguageItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in whatever context launched it.
     */
    override suspend fun invoke(p1: CoroutineScope) = fragment.aiTaskNavigation(activity, bottomSheet, prompt, item)
}

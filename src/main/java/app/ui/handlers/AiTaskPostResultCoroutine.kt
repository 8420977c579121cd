/*
 * Closes the AI task bottom sheet and any open progress dialog, logs a generate event, then
 * navigates AiTaskFragment to the post-result screen with the prompt and the model title. The
 * function does these steps after a 50 ms pause. AiTaskPostResultCoroutine holds the arguments so
 * the same body can be launched as a suspend (CoroutineScope) -> Unit.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.AiTaskFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.ProgressDialogHolder
import model.LanguageItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun aiTaskPostResultCoroutine(
    activity: FragmentActivity,
    bottomSheet: BottomSheetDialog,
    fragment: AiTaskFragment,
    prompt: String,
    model: LanguageItem
) {
    // Every later step, including logging, runs at least 50 ms after launch.
    delay(50)
    (activity as MainActivity).logLocalizedEvent("ai_task_generate")
    try {
        // The progress dialog is dismissed only while the activity is alive. An
        // IllegalArgumentException there is printed and bottomSheet.dismiss still runs, while any
        // other exception from either step is swallowed by the outer catch, so navigation still
        // happens.
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                ProgressDialogHolder.progressDialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        bottomSheet.dismiss()
    } catch (_: Exception) {
    }
    // The result screen receives prompt under key "prompt" and model.title under key "platform".
    val bundle = Bundle().apply {
        putString("prompt", prompt)
        putString("platform", model.title)
    }
    fragment.navigateToFragment(R.id.postResultFragment,null,bundle)

}

/**
 * aiTaskPostResultCoroutine as the coroutine body AiTaskLaunchAction launches.
 */
class AiTaskPostResultCoroutine(
    private val activity: FragmentActivity,
    private val bottomSheet: BottomSheetDialog,
    private val fragment: AiTaskFragment,
    private val prompt: String,
    private val model: LanguageItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = aiTaskPostResultCoroutine(activity, bottomSheet, fragment, prompt, model)
}

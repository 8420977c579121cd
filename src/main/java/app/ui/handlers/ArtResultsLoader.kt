/*
 * Fetches AI art images for ArtResultFragment and shows the outcome on that fragment's views.
 * invoke wraps load as a coroutine block. load calls the repository on whatever dispatcher the
 * block runs on, then switches to Main for all view work. A non-empty result is appended to the
 * fragment's resultItems, which persists across calls, so each success adds to the gallery. An
 * empty result or any throwable, including one raised while updating views, ends in one failure
 * routine: it leaves the screen if nothing was loaded before, or otherwise restores the earlier
 * results.
 */
package app.ui.handlers

import android.util.Log
import app.chat.ChatUtils
import app.chat.ChatUtils2
import art.ArtImage
import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal object ArtResultsLoader {

    /** load(fragment, body) as the launch block ArtResultFragment passes (`ArtResultsLoader(this, body)`). */
    operator fun invoke(fragment: ArtResultFragment, body: AiArtBody): suspend CoroutineScope.() -> Unit = { load(fragment, body) }

    // Fetches the generated images and updates the result screen on the main thread.
    suspend fun load(fragment: ArtResultFragment, body: AiArtBody) {
        try {
            val images = fragment.appViewModel.appRepository
                .generateArt(ChatUtils.systemPrompt, body)
            // View updates must run on the main thread, while the repository call above runs on
            // the caller's dispatcher.
            withContext(Dispatchers.Main) {
                updateResults(images, fragment)
            }
        } catch (e: Throwable) {
            // e.message can be null, in which case the log reads "error null".
            Log.i("artResultRes", "error " + e.message)
            withContext(Dispatchers.Main) {
                showFailureState(fragment)
            }
        }
    }

    /**
     * Treats an empty list as a failure; otherwise it merges the new images and switches the
     * screen from its placeholder to the results layout.
     */
    private suspend fun updateResults(collection: MutableList<ArtImage>, fragment: ArtResultFragment) {
        if (collection.isNotEmpty()) {
            val prompt = fragment.prompt
            fragment.binding.messageInput.setText(prompt)
            // New images are appended, not replaced: 2 earlier images plus 2 new ones give 4
            // items.
            fragment.resultItems.addAll(collection)
            fragment.viewPagerAdapter.submitList(fragment.resultItems)
            // The pager jumps to the newest image; with 4 items the position is 3 and the counter
            // reads " 4 of 4".
            fragment.currentPosition = fragment.resultItems.size - 1
            fragment.binding.viewPager.setCurrentItem(fragment.currentPosition)
            fragment.binding.imageNoTv.text = " ${fragment.currentPosition + 1} of ${fragment.resultItems.size}"
            // A new copy is passed here, so the differ gets a list instance separate from the one
            // held by the pager adapter.
            fragment.resultsAdapter.differ.submitList(fragment.resultItems.toMutableList())
            // Scrolling is skipped for a single item, which is already in view.
            if (fragment.resultItems.size > 1) {
                fragment.binding.resultsRv.smoothScrollToPosition(fragment.resultItems.size - 1)
            }
            fragment.binding.hintText.text = fragment.getString(R.string.re_generate)
            ChatUtils2.setVisible(fragment.binding.placeHolder, false)
            ChatUtils2.setVisible(fragment.binding.allViews, true)
            ChatUtils2.setVisible(fragment.binding.downloadImg, false)
            ChatUtils2.setVisible(fragment.binding.viewPager, true)
            ChatUtils2.setVisible(fragment.binding.resultsRv, true)
            ChatUtils2.setVisible(fragment.binding.downloadBtn, true)
            ChatUtils2.setVisible(fragment.binding.flag, true)
            // The arrows and the counter only show with two or more images, since one image has
            // nothing to page to.
            ChatUtils2.setVisible(fragment.binding.forward, fragment.resultItems.size > 1)
            ChatUtils2.setVisible(fragment.binding.previous, fragment.resultItems.size > 1)
            ChatUtils2.setVisible(fragment.binding.imageNoTv, fragment.resultItems.size > 1)
            // The watermark appears exactly when showAds is true.
            ChatUtils2.setVisible(fragment.binding.watermark, fragment.showAds)
            fragment.activity?.let { activity ->
                (activity as MainActivity).logLocalizedEvent("ai_art_response_success")
            }
        } else {
            // An empty successful response goes down the same failure path as a thrown error.
            withContext(Dispatchers.Main) {
                showFailureStateInner(fragment)
            }
        }
    }

    /**
     * Shows an error toast and logs a failure event, then picks the screen by whether any images
     * exist from earlier calls.
     */
    private fun showFailureStateInner(fragment: ArtResultFragment) {
        ChatUtils2.showToast(fragment, fragment.getString(R.string.some_error_occurred_please_try_again))
        fragment.activity?.let { activity ->
            (activity as MainActivity).logLocalizedEvent("ai_art_response_failure")
        }
        val body = ArtResultFragment.artBody
        // With no earlier images there is nothing to show, so the user is sent back to the
        // previous destination.
        if (fragment.resultItems.isEmpty()) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else {
            // Earlier results stay in view; unlike the success path, the hint text, the counter
            // text and the flag are left as they were.
            ChatUtils2.setVisible(fragment.binding.placeHolder, false)
            ChatUtils2.setVisible(fragment.binding.allViews, true)
            ChatUtils2.setVisible(fragment.binding.downloadImg, false)
            ChatUtils2.setVisible(fragment.binding.viewPager, true)
            ChatUtils2.setVisible(fragment.binding.resultsRv, true)
            ChatUtils2.setVisible(fragment.binding.downloadBtn, true)
            ChatUtils2.setVisible(fragment.binding.forward, fragment.resultItems.size > 1)
            ChatUtils2.setVisible(fragment.binding.previous, fragment.resultItems.size > 1)
            ChatUtils2.setVisible(fragment.binding.imageNoTv, fragment.resultItems.size > 1)
            ChatUtils2.setVisible(fragment.binding.watermark, fragment.showAds)
        }
    }

    private fun showFailureState(fragment: ArtResultFragment) {
        showFailureStateInner(fragment)
    }
}

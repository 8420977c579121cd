/*
 * Loads inspirations for the art result screen. On the main thread it either submits them to
 * inspirationAdapter and stores them in ChatUtils.historyList, or hides the list and its heading
 * when they are empty. Any exception from the fetch, the cast or the UI block takes the same
 * hiding path. ArtResultInspirationLoader wraps this as a launch block.
 */
package app.ui.handlers

import android.view.View
import app.chat.ChatUtils
import app.model.InspirationItem
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun ArtResultFragment.artResultInspirationLoader() {
    var loadInspirationsJob = ArtResultFragment.artBody
    runCatching {
        val viewModel = appViewModel
        // The repository fetch runs on the caller's dispatcher, and only the view updates switch
        // to Main.
        val inspirations =
            viewModel.appRepository.getInspirations(ChatUtils.systemPrompt) as ArrayList<InspirationItem>
        withContext(Dispatchers.Main) {
            if (inspirations.isNotEmpty()) {
                inspirationAdapter.differ.submitList(inspirations)
                ChatUtils.userName
                // The global historyList now refers to the same list object the adapter received.
                ChatUtils.historyList = inspirations
            } else {
                binding.inspirationRv.visibility = View.GONE
                binding.inspirationsRefT.visibility = View.GONE
            }
        }
    }.onFailure { e ->
        withContext(Dispatchers.Main) {
            // The failure path mirrors the empty-result branch, so the user sees the section
            // hidden either way.
            binding.inspirationRv.visibility = View.GONE
            binding.inspirationsRefT.visibility = View.GONE
        }
    }
}

/**
 * artResultInspirationLoader as the launch block ArtResultFragment passes.
 */
class ArtResultInspirationLoader(private val fragment: ArtResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.artResultInspirationLoader()
}

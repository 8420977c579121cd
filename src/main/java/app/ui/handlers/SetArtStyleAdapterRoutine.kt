/*
 * Loads art styles from the repository and updates the style UI on the main thread. A non-empty
 * list shows the list and its label, selects and submits the first style, and stores that style's
 * sid in ArtResultFragment.artBody. An empty list, or any error, hides the list, the label and the
 * shimmer.
 */
package app.ui.handlers

import android.view.View
import app.chat.ChatUtils
import styles.ArtStyleItem
import com.example.funsolchatgpt.ui.ArtResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setArtStyleAdapterRoutine(fragment: AiArtFragment) {
    try {
        val list =
            fragment.appViewModel.appRepository.getStyles(ChatUtils.systemPrompt) as ArrayList<ArtStyleItem>
        withContext(Dispatchers.Main) {
            if (list.isNotEmpty()) {
                ChatUtils.onToggled(true)
                fragment.binding.stylesRv.visibility = View.VISIBLE
                fragment.binding.styleRefT.visibility = View.VISIBLE

                fragment.binding.shimmerArtStyle.visibility = View.GONE
                // first() cannot throw here because the list was just checked to be non-empty.
                fragment.artStyleAdapter.selectedName = list.first().name

                fragment.artStyleAdapter.differ.submitList(list)

                ArtResultFragment.artBody.sid = list.first().sid
            } else {
                fragment.binding.stylesRv.visibility = View.GONE
                fragment.binding.styleRefT.visibility = View.GONE
                fragment.binding.shimmerArtStyle.visibility = View.GONE
            }
        }
    } catch (e: Throwable) {
        // Reached on any Throwable from getStyles or from the ArrayList cast; only this path calls
        // onToggled(false).
        withContext(Dispatchers.Main) {
            ChatUtils.onToggled(false)
            fragment.binding.shimmerArtStyle.visibility = View.GONE
            fragment.binding.stylesRv.visibility = View.GONE
            fragment.binding.styleRefT.visibility = View.GONE
        }
    }
}

/*
 * Loads saved image history from the database and shows it in the downloads list, or hides the
 * list, its title and its see-all control when nothing is stored or the load fails. The query runs
 * on the caller's coroutine context, and every view change runs on Dispatchers.Main. Tapping an
 * item opens the art result screen with the item's prompt and path.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.adapter.GalleryAdapter
import com.aski.chatgpt.ai.chatbotx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadsAdapterSetup(
    private val fragment: AiArtFragment,
) {
    suspend fun start() {
        try {
            val existingHistory =
                fragment.dbViewModel.getExistingHistory()

            withContext(Dispatchers.Main) {
                // An empty result hides the whole section, just as a failed load does in the catch
                // block.
                if (existingHistory.isNotEmpty()) {
                    // A new adapter is built on each call and filled through its differ with the
                    // loaded list.
                    fragment.binding.downloadsRv.adapter =
                        GalleryAdapter(fragment) { item ->

                            val bundle = Bundle().apply {
                                putString("prompt", item.prompt)
                                putString("downloadImg", item.path)
                            }

                            // The action starts from mainFragment, so navigating from any other
                            // destination would make NavController throw, and a second fast tap is
                            // ignored.
                            if (fragment.findNavController().currentDestination?.id == R.id.mainFragment) {
                                fragment.findNavController().navigate(
                                    R.id.action_mainFragment_to_artResultFragment,
                                    bundle,
                                    null,
                                )
                            }
                        }.apply { differ.submitList(existingHistory) }
                    fragment.binding.downloadsRv.visibility =
                        View.VISIBLE
                    fragment.binding.downloadsRefT.visibility =
                        View.VISIBLE
                    fragment.binding.seeAll1.visibility =
                        View.VISIBLE
                } else {
                    fragment.binding.downloadsRv.visibility =
                        View.GONE
                    fragment.binding.downloadsRefT.visibility =
                        View.GONE
                    fragment.binding.seeAll1.visibility =
                        View.GONE
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                fragment.binding.downloadsRv.visibility =
                    View.GONE
                fragment.binding.downloadsRefT.visibility =
                    View.GONE
                fragment.binding.seeAll1.visibility =
                    View.GONE
            }
        }
    }
}

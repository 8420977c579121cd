/*
 * Loads inspiration items from the app repository using ChatUtils.systemPrompt and shows them in
 * AiArtFragment's list. The list and its label are hidden when the result is empty or loading
 * throws. The fetch runs on the caller's dispatcher, and only the view updates switch to the main
 * thread. A non-empty result is also stored in ChatUtils.historyList.
 */
package app.ui.handlers

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.ChatUtils
import app.model.InspirationItem

class InspirationLoader(
    private val fragment: AiArtFragment
) {
    suspend fun invokeSuspend() {
        try {
            // If the repository result is not an ArrayList, the cast throws and the catch below
            // hides the section.
            val inspirations =
                fragment.appViewModel.appRepository.getInspirations(ChatUtils.systemPrompt) as ArrayList<InspirationItem>

            withContext(Dispatchers.Main) {
                if (inspirations.isNotEmpty()) {
                    fragment.binding.inspirationRv.visibility = View.VISIBLE
                    fragment.binding.inspirationsRefT.visibility = View.VISIBLE
                    fragment.inspirationAdapter.differ.submitList(inspirations)
                    ChatUtils.historyList = inspirations
                } else {
                    fragment.binding.inspirationRv.visibility = View.GONE
                    fragment.binding.inspirationsRefT.visibility = View.GONE
                }
            }
        } catch (e: Throwable) {
            // Any failure while loading hides the inspiration section
            withContext(Dispatchers.Main) {
                fragment.binding.inspirationRv.visibility = View.GONE
                fragment.binding.inspirationsRefT.visibility = View.GONE
            }
        }
    }
}

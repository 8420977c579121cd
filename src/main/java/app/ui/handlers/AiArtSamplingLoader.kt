/*
 * Fetches sample inspirations for the current system prompt and, on the main thread, replaces the
 * fragment's styles list with them.
 */
package app.ui.handlers

import app.chat.ChatUtils
import app.model.InspirationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiArtFragment.aiArtSamplingLoader() {
    // runCatching swallows any failure, including a failed cast of the result, and leaves styles
    // unchanged.
    runCatching {
        AiArtFragment.DEFAULT_MODE
        val inspirations =
            appViewModel.appRepository.getSamples(ChatUtils.systemPrompt) as ArrayList<InspirationItem>
        withContext(Dispatchers.Main) {
            // An empty result also keeps the existing styles instead of clearing them.
            inspirations.takeIf { it.isNotEmpty() }?.let { styles ->
                AiArtFragment.DEFAULT_MODE
                // clear followed by addAll replaces the contents in place, so anything holding
                // this list sees the new items.
                this@aiArtSamplingLoader.styles.clear()
                this@aiArtSamplingLoader.styles.addAll(styles)
            }
        }
    }
}

/** aiArtSamplingLoader in the call form AiArtFragment uses. */
suspend fun AiArtSamplingLoader(fragment: AiArtFragment) = fragment.aiArtSamplingLoader()

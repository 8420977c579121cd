/*
 * Rebuilds the downloads list. It clears the fragment's items, reloads the stored history, inserts
 * date headers and submits the result to the adapter on the main thread. DownloadsImagesLoader
 * exposes this as a coroutine launch block and ignores its scope.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.DownloadsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun loadDownloadsImages(fragment: DownloadsFragment) {
    fragment.items.clear()
    // runCatching swallows any failure, so the adapter is not updated and the items may stay
    // cleared or only partly filled.
    runCatching {
        val dbItem = fragment.viewModel.getExistingHistory()
        fragment.items.addAll(dbItem)
        fragment.insertDateHeaders()
        // Directly update adapter
        withContext(Dispatchers.Main) {
            fragment.downloadsAdapter.submitList(fragment.items)
        }
    }
}

/**
 * loadDownloadsImages as the launch block DownloadsFragment passes.
 */
class DownloadsImagesLoader(private val fragment: DownloadsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadDownloadsImages(fragment)
}

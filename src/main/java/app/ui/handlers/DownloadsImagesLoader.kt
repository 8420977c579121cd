package app.ui.handlers

import com.example.funsolchatgpt.ui.DownloadsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDownloadsImages(fragment: DownloadsFragment) {
    fragment.items.clear()
    // Any failure here is swallowed. The list stays cleared or partly filled, and the adapter is
    // not updated.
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

package app.ui.handlers

import com.example.funsolchatgpt.ui.ArtHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ArtHistoryInitCoroutine(viewPager2: ArtHistoryFragment) {
    // Each emitted history list is applied to the fragment on the main thread.
    viewPager2.viewModel.getExistingHistory().collect {
        withContext(Dispatchers.Main) {
            ArtHistoryListUpdate(it, viewPager2)
        }
    }
}

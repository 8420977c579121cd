package app.ui.handlers

import com.example.funsolchatgpt.ui.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

/**
 * Returns only when the history flow completes. Views are updated on the main thread.
 */
suspend fun initEventRoutine(fragment: HistoryFragment) {

    // Collecting the flow of Chat History and updating the List item if data is received
    fragment.viewModel.repository.observeNonFriendHistories().collect {
        withContext(Dispatchers.Main){
            HistoryListUpdate(it, fragment, null).invoke(this, null)
        }
    }
}

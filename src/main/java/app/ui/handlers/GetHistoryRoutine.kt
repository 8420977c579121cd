/*
 * Collects non-friend histories and refreshes the fragment's history list on the main thread each
 * time new data arrives.
 */
package app.ui.handlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

suspend fun getHistoryRoutine(fragment: AskIFragment) {
    fragment.viewModel.repository.observeNonFriendHistories().collect {
        withContext(Dispatchers.Main) {
           HistoryListUpdater(it, fragment, null).invoke(this, null)
        }
    }

}

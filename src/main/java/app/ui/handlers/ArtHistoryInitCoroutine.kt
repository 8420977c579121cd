/*
 * Collects the art prompt flow from the fragment's DbViewModel and, for each emitted value,
 * switches to the main dispatcher and passes it with the fragment to ArtHistoryListUpdate. The
 * class wraps the same work as a suspend lambda over CoroutineScope that delegates to the
 * top-level function.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.ArtHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ArtHistoryInitCoroutine(viewPager2: ArtHistoryFragment) {
    (viewPager2.viewModel.value as DbViewModel).getArtPrompts().collect {
        // collect is terminal, so this call suspends for as long as the flow keeps emitting.
        withContext(Dispatchers.Main) {
            ArtHistoryListUpdate(it, viewPager2, null).invoke(this, null)
        }
    }
}

/**
 * The same, as the coroutine body ArtHistoryFragment launches from Java.
 */
class ArtHistoryInitCoroutine(private val fragment: ArtHistoryFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ArtHistoryInitCoroutine(fragment)
}

package app.ui.handlers

import com.example.funsolchatgpt.ui.ArtHistoryFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun historyDeleteDialogRoutine(fragment: ArtHistoryFragment) {
    // Waits 300 ms, then calls the fragment's back handler directly.
    delay(300)
    fragment.onBackPressedCallback.handleOnBackPressed()

}

/**
 * historyDeleteDialogRoutine as ActionClickListener case 0 launches it from Java: a launch block on
 * the fragment; the second constructor argument is the continuation slot the call passes as null.
 */
class HistoryDeleteDialogRoutine(
    private val fragment: ArtHistoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = historyDeleteDialogRoutine(fragment)
}

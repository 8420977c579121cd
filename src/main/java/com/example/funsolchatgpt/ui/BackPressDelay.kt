package com.example.funsolchatgpt.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * After the last saved chat is deleted (MultiClickListener case 5): waits 300 ms, then calls the
 * History screen's back handler, as historyDeleteDialogRoutine does for the art history. A launch
 * block on the fragment; the second constructor argument is the continuation slot the Java call
 * passes as null.
 */
class BackPressDelay(
    private val fragment: HistoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.onBackPressedCallback.handleOnBackPressed()
    }
}

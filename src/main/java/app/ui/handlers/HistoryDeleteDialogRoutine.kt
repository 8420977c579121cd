package app.ui.handlers

import com.example.funsolchatgpt.ui.ArtHistoryFragment
import kotlinx.coroutines.delay

suspend fun historyDeleteDialogRoutine(fragment: ArtHistoryFragment) {
    // Waits 300 ms, then calls the fragment's back handler directly.
    delay(300)
    fragment.onBackPressedCallback.handleOnBackPressed()

}

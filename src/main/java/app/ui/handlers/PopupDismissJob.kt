/*
 * Waits three seconds, then dismisses the popup; if the coroutine is cancelled first, the dismiss
 * never runs.
 */
package app.ui.handlers

import android.widget.PopupWindow
import kotlinx.coroutines.delay

internal object PopupDismissJob {

    suspend fun dismissAfterDelay(window: PopupWindow) {
        delay(3000L)
        window.dismiss()
    }
}

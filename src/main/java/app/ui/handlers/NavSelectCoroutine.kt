/*
 * Waits 100 ms, then selects the given item in the fragment's bottom navigation.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.MainFragment
import kotlinx.coroutines.delay

suspend fun navSelectCoroutine(fragment: MainFragment, itemId: Int) {
    // Any failure, including cancellation, is swallowed
    runCatching {
        delay(100)
        fragment.binding.bottomNavigation.selectedItemId = itemId
    }
}

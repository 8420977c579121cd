package app.ui.handlers

import com.example.funsolchatgpt.ui.LanguagesFragment
import kotlinx.coroutines.delay

class LanguageCheckDelay(
    private val fragment: LanguagesFragment
) {
    suspend fun invokeSuspend() {
        // Ticks the checkbox only after a 200 ms delay, never immediately.
        delay(200L)
        fragment.binding.checkbox.isChecked = true
    }
}

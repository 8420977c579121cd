package app.ui.handlers

import com.example.funsolchatgpt.ui.LanguagesFragment
import kotlinx.coroutines.delay

class LanguageDelayedCheck(
    private val fragment: LanguagesFragment
) {
    suspend fun invokeSuspend() {
        delay(200L)
        fragment.binding.checkbox.isChecked = true
    }
}

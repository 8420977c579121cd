package app.ui.handlers

import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.MainFragment
import kotlinx.coroutines.delay

suspend fun MainFragment.mainFragmentDelayedNav() {
    delay(500)
    // requireActivity throws once the fragment is detached; runCatching drops that instead of
    // crashing.
    runCatching {
        // Also when the app was opened from a friend reminder (AlarmReceiver's "fromNotification").
        (requireActivity() as MainActivity).takeIf { it.isFirstLaunch || it.intent.hasExtra("fromNotification") }
            ?.let { showFragment(aiArtTab, R.id.aiFriend) }
    }
}

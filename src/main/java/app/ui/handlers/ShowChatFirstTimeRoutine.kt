/*
 * After a 650 ms pause, opens the chat screen once on first launch, unless the AI art screen is
 * set to show first.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.MainFragment
import app.chat.ChatUtils
import kotlinx.coroutines.delay

suspend fun showChatFirstTimeRoutine(fragment: MainFragment) {

        delay(650)
        if (!ChatUtils.showAiArtFirst) {
            if (fragment.appSettings.preferences.getBoolean("firstTime", true)) {
                // Navigates only while still on the main screen, so the action is not fired from
                // any other destination.
                if (findNavController(fragment).currentDestination?.id == R.id.mainFragment) {
                    findNavController(fragment).navigate(
                        R.id.action_mainFragment_to_chatFragment,
                        Bundle().apply {
                            putString("homeToChat", "")
                        }
                    )
                    // The flag is cleared only after navigating, so a skipped navigation is tried
                    // again on a later run.
                    fragment.appSettings.putBoolean("firstTime", false)
                }
            }

    }
}

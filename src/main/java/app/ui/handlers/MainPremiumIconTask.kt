/*
 * Checks premium status after a 30 ms delay and stores it in ChatUtils.adLoaded and in the
 * fragment's settings under "isPremium". It then hides the ivMainPremium icon for premium users
 * and shows it otherwise.
 */
package app.ui.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.funsolchatgpt.ui.MainFragment
import kotlinx.coroutines.delay
import network.NetworkChecker
import app.chat.ChatUtils

class MainPremiumIconTask(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
)  {
    suspend fun run() {
        delay(30)
        ChatUtils.adLoaded = NetworkChecker(activity).isPremium()
        if (ChatUtils.adLoaded) {fragment.settingsOrThrow.putBoolean("isPremium", true)
            fragment.binding.ivMainPremium.visibility = View.GONE
        } else {
            fragment.settingsOrThrow.putBoolean("isPremium", false)
            fragment.binding.ivMainPremium.visibility = View.VISIBLE
        }
    }
}

package network

import android.content.Context
import app.chat.PrefsStore

/**
 * Whether the user is premium, read from the saved "isPremium" flag in the app's preferences.
 * Callers use it to skip ads and to unlock premium limits; it is no connectivity check (that is
 * ChatUtils2.isNetworkAvailable).
 */
class NetworkChecker(private val context: Context) {

    fun isPremium(): Boolean = PrefsStore(context).prefs.getBoolean("isPremium", false)
}

/*
 * Wraps one private SharedPreferences file, "ASKI_SharedPref", opened once at construction, with
 * typed read and write helpers. Every write goes through the core-ktx edit block, which applies
 * the change asynchronously because commit is left false.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PrefsStore(
    context: Context
) {

    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences(
            "ASKI_SharedPref",
            Context.MODE_PRIVATE
        )

    fun readInt(
        key: String?,
        default: Int
    ): Int =
        prefs.getInt(key, default)

    /**
     * Takes the value before the key, unlike writeString and writeBoolean, so callers must pass
     * the arguments in that order.
     */
    fun writeInt(
        value: Int,
        key: String?
    ) {

        prefs.edit {
            putInt(key, value)
        }
    }

    fun readString(
        key: String?,
        default: String?
    ): String? =
        prefs.getString(key, default)

    fun writeString(
        key: String?,
        value: String
    ) {

        prefs.edit {
            putString(key, value)
        }
    }

    fun writeBoolean(
        key: String?,
        value: Boolean
    ) {

        prefs.edit {
            putBoolean(key, value)
        }
    }

    // Other names callers use for the same preferences and the same write.
    val sharedPreferences: SharedPreferences
        get() = prefs

    val preferences: SharedPreferences
        get() = prefs

    fun putBoolean(
        key: String?,
        value: Boolean
    ) = writeBoolean(key, value)
}

package utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import media.mediaPlayer

/**
 * Plays a short sound given as a resource URI (the chat's sent and received sounds). The player is
 * kept in media.mediaPlayer, and the one before it is released. Sound is a side effect of a chat
 * step, so a failure to play is printed and the step goes on.
 */
object UriUtils {

    @JvmStatic
    fun playSound(context: Context, uri: Uri) {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, uri)
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The name the Java callers use.
    @JvmStatic
    fun play(context: Context, uri: Uri) = playSound(context, uri)
}

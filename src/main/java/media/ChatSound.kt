package media

import android.media.MediaPlayer

/**
 * The player of the last chat sound UriUtils started; ChatFragment releases it when its view goes.
 */
var mediaPlayer: MediaPlayer? = null

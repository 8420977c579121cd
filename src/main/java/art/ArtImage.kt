package art

/**
 * One generated picture: the image URL, the watermarked URL, and whether the server flagged it
 * explicit (such a picture is shown as a plain colour).
 */
data class ArtImage(
    @JvmField val url: String,
    @JvmField val hdUrl: String,
    @JvmField val explicit: Boolean
)

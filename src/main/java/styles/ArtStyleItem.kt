package styles

/**
 * An art style: the style id sent as the request's sid, its name and its picture URL.
 */
data class ArtStyleItem(
    @JvmField val sid: Int,
    @JvmField val name: String,
    @JvmField val imageUrl: String
)

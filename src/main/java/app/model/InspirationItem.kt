package app.model

/**
 * A card of two strings. Inspirations hold (prompt, image URL); sampling methods hold (id, title).
 */
data class InspirationItem(
    @JvmField val title: String,
    @JvmField val image: String
)

package app.model

/**
 * An avatar on the new-friend pager: the picture and the text shown with it.
 */
data class IconItem(
    @JvmField val iconRes: Int,
    @JvmField val text: String
)

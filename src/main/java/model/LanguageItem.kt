package model

/**
 * A task card on the AI task screens and the task onboarding: an id, its icon, its title and the
 * caption under it.
 */
data class LanguageItem(
    @JvmField val id: Int,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val caption: String
)

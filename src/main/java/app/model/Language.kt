package app.model

/**
 * A language on the languages screen: its name, its code and its flag.
 */
data class Language(
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val flag: Int
)

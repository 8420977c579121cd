package model

/**
 * A character on the character screen: its name (also the chat's character key) and picture.
 */
data class CharacterItem(
    @JvmField val name: String,
    @JvmField val imageRes: Int
)

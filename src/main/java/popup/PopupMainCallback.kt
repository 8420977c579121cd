package popup

/**
 * What the main menu popup calls back on its host (the main screen): a click on one of its
 * options, and the dark-mode switch.
 */
interface PopupMainCallback {

    fun onPopupClick()

    fun setDarkMode(isDark: Boolean)
}

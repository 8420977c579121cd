package com.example.funsolchatgpt.ui.onBoarding

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so while registered it consumes every back press.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Back presses are ignored on this screen
    }
}

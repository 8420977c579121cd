package com.example.funsolchatgpt.ui

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import kotlinx.coroutines.delay

class ThemeModeAction(private val dark: Boolean) : () -> Unit {
    /**
     * setDefaultNightMode applies to the whole app and can recreate activities that are already
     * running.
     */
    override fun invoke() {
        if (dark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}

class BottomNavVisibility(private val activity: FragmentActivity?) : (Boolean) -> Unit {
    /**
     * Expects a non-null MainActivity; any other value makes the cast throw.
     */
    override fun invoke(show: Boolean) {
        if (show) {
            (activity as MainActivity).run{
                binding.shortCutLayout.visibility = View.VISIBLE
                binding.chatShortCut.visibility = View.VISIBLE
            }
        } else {
            (activity as MainActivity).hideBubbleOptions()
        }
    }
}

suspend fun handleBackPressedCoroutine(fragment: MainFragment) {
    // Every exception is swallowed, so a view that goes away during the delay does not crash the
    // app.
    fragment.runCatching {
        delay(100)
        binding.bottomNavigation.selectedItemId = R.id.aski
    }
}

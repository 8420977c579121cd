package com.applovin.impl.sdk.ad

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.funsolchatgpt.ui.ChatFragment

/**
 * One of the app's merged result callbacks (the shrinker put it under this package name). Its one
 * case here (2) is ChatFragment's speech input: the first recognised text goes into the chat input.
 */
class SpeechResultCallback(private val target: Any, private val case: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as ChatFragment
        // A cancelled or failed recognition leaves the input as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!spoken.isNullOrEmpty()) {
                fragment.binding.etChat.setText(spoken[0])
                fragment.binding.etChat.setSelection(fragment.binding.etChat.text.length)
            }
        }
    }
}

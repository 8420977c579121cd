/*
 * Immutable value holding a prompt and a size string, with n defaulting to 3 when omitted.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class ImageGptRequest(
    val prompt: String,
    val n: Int = 3,
    val size: String
)

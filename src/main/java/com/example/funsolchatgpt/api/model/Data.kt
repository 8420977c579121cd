/*
 * An entry holding a single url string, listed inside ImageGptData.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Data(
    val url: String
)

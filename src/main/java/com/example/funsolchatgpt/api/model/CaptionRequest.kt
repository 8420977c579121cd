/*
 * Caption request body; callers need to supply only prompt and max_tokens, since the other fields
 * have defaults.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class CaptionRequest(
    val model:String = "gpt-3.5-turbo",
    val prompt:String,
    val max_tokens:Int,
    val temperature:Int = 0
)

/*
 * Holds three Int token counts (completion, prompt and total), kept by @Keep through code
 * shrinking.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)

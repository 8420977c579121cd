/*
 * Chat reply holding choices and usage; object needs backticks because it is a Kotlin keyword.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class ChatGptData(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage
)

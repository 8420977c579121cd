/*
 * Ping reply with status text, an integer data value and a nullable message.
 */
package com.example.funsolchatgpt.api.helpers

import androidx.annotation.Keep

@Keep
data class CognisePingApi(
    val status:String,
    val message:String?,
    val data:Int
)

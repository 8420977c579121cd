/*
 * Wraps a styles response: Gson fills the list of style entries, the status text and an untyped
 * message.
 */
package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StylesResponseModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: String
)

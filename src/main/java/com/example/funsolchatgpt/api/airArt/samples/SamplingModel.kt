/*
 * Wraps a sample list response: Gson fills the list of entries, the status text and a message
 * typed Any.
 */
package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SamplingModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: String
)

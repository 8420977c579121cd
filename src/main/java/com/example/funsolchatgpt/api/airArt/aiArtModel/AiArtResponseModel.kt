/*
 * Outer JSON reply for AI art; Gson maps each @SerializedName key onto a constructor property.
 */
package com.example.funsolchatgpt.api.airArt.aiArtModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiArtResponseModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any,
    @SerializedName("status")
    val status: String
)

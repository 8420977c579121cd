/*
 * One produced image entry from the data payload's images array.
 */
package com.example.funsolchatgpt.api.airArt.aiArtModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Its created_at is read as a Double here, unlike the String timestamp in Data.
 */
@Keep
data class Image(
    @SerializedName("created_at")
    val createdAt: Double,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_nsfw")
    val isNsfw: Boolean,
    @SerializedName("watermark")
    val watermark: String
)

/*
 * Single image of a Data entry: its image string, watermark string, NSFW flag and a numeric
 * creation time.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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

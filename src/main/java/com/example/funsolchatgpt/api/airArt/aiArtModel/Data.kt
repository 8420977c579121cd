/*
 * Payload under the reply's data key, linking one generation's settings to its list of produced
 * images.
 */
package com.example.funsolchatgpt.api.airArt.aiArtModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("aspect_ratio")
    val aspectRatio: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("generation_info")
    val generationInfo: GenerationInfo,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("is_active")
    val isActive: Boolean
)

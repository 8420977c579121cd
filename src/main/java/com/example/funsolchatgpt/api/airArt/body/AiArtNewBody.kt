/*
 * Describes an image generation request as an immutable data class with no defaults, so a caller
 * must supply every field, including an explicit width and height. Each Gson SerializedName maps a
 * camelCase property to a snake_case JSON key.
 */
package com.example.funsolchatgpt.api.airArt.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiArtNewBody (
    @field:SerializedName("batch_size") val batchSize: Int,
    @field:SerializedName("cat") val cat: Int,
    @field:SerializedName("generation_prompt") val generationPrompt: String,
    @field:SerializedName("generation_seed") val generationSeed: Int,
    @field:SerializedName("generation_steps") val generationSteps: Int,
    @field:SerializedName("guidance_scale") val guidanceScale: Int,
    @field:SerializedName("height") val height: Int,
    @field:SerializedName("hit_point") val hitPoint: String,
    @field:SerializedName("img_ratio") val imgRatio: String,
    @field:SerializedName("negative_prompt") val negativePrompt: String,
    @field:SerializedName("sampler_index") val samplerIndex: String,
    @field:SerializedName("sampler_name") val samplerName: String,
    @field:SerializedName("sid") val sid: Int,
    @field:SerializedName("width") val width: Int
)

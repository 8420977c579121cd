/*
 * Settings block nested in each Data entry, mapped by Gson from snake_case keys; it carries the
 * prompt texts, sampler names, seeds, step count, scale, size and styles.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * seed and allSeeds are Long, so seed values beyond the Int range still parse.
 */
@Keep
data class GenerationInfo(
    @SerializedName("all_seeds")
    val allSeeds: List<Long>,
    @SerializedName("cfg_scale")
    val cfgScale: Double,
    @SerializedName("height")
    val height: Int,
    @SerializedName("negative_prompt")
    val negativePrompt: String,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("sampler_index")
    val samplerIndex: String,
    @SerializedName("sampler_name")
    val samplerName: String,
    @SerializedName("seed")
    val seed: Long,
    @SerializedName("steps")
    val steps: Int,
    @SerializedName("styles")
    val styles: List<String>,
    @SerializedName("width")
    val width: Int
)

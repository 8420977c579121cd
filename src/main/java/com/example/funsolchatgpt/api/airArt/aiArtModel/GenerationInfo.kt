/*
 * Settings returned for a generation, which Gson parses from the nested generation_info object.
 */
package com.example.funsolchatgpt.api.airArt.aiArtModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Seeds are Long so values past Int range still parse; Gson skips Kotlin null checks, so an absent
 * key leaves its property null.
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

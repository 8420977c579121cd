package com.example.funsolchatgpt.api.airArt.body

import androidx.annotation.Keep
import json.JsonName

@Keep
data class AiArtNewBody (
    @field:JsonName("batch_size") val batchSize: Int,
    @field:JsonName("cat") val cat: Int,
    @field:JsonName("generation_prompt") val generationPrompt: String,
    @field:JsonName("generation_seed") val generationSeed: Int,
    @field:JsonName("generation_steps") val generationSteps: Int,
    @field:JsonName("guidance_scale") val guidanceScale: Int,
    @field:JsonName("height") val height: Int,
    @field:JsonName("hit_point") val hitPoint: String,
    @field:JsonName("img_ratio") val imgRatio: String,
    @field:JsonName("negative_prompt") val negativePrompt: String,
    @field:JsonName("sampler_index") val samplerIndex: String,
    @field:JsonName("sampler_name") val samplerName: String,
    @field:JsonName("sid") val sid: Int,
    @field:JsonName("width") val width: Int
)

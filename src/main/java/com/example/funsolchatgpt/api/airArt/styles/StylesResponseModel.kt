package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import ga.b_2

/**
 * Same shape as SamplingModel, but data holds styles Data entries instead.
 */
@Keep
data class StylesResponseModel(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: Any,
    @b_2("status")
    val status: String
)

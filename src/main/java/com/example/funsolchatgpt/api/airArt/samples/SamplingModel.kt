package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import ga.b_2

/**
 * message is typed Any, so callers must check its runtime type before use.
 */
@Keep
data class SamplingModel(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: Any,
    @b_2("status")
    val status: String
)

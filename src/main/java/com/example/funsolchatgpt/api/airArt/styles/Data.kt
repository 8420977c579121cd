package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import ga.b_2

/**
 * Unlike the samples Data, this one also carries image and order.
 */
@Keep
data class Data(
    @b_2("description")
    val description: String,
    @b_2("id")
    val id: Int,
    @b_2("image")
    val image: String,
    @b_2("order")
    val order: Int,
    @b_2("title")
    val title: String
)

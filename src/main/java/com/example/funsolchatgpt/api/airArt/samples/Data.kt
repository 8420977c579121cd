package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import ga.b_2

@Keep
data class Data(
    @b_2("description")
    val description: String,
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String
)

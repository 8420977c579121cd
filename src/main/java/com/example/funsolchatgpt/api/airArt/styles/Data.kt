/*
 * One style entry read by Gson from JSON, carrying an image string and an integer order alongside
 * id, title and description.
 */
package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String
)

/*
 * One sample entry read by Gson, each field filled from the JSON key its annotation names.
 */
package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)

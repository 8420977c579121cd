/*
 * Root of the response; Gson fills each property from the snake_case JSON key named in its
 * SerializedName.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * message is Any, so Gson stores whatever JSON type it receives there.
 */
@Keep
data class AiArtInspirationModel(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any,
    @SerializedName("pagination_info")
    val paginationInfo: PaginationInfo,
    @SerializedName("status")
    val status: String
)

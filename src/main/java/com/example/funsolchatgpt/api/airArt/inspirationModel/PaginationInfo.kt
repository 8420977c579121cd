/*
 * Paging details sent beside the data list: current page, page size, total items and pages, and
 * the next and previous references.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * previous is Any, so Gson accepts any JSON type there.
 */
@Keep
data class PaginationInfo(
    @SerializedName("next")
    val next: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("previous")
    val previous: Any,
    @SerializedName("total_data")
    val totalData: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)

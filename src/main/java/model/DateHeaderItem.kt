package model

/**
 * A header for the downloads list: the index it goes to, its label, and its type (0 a month
 * header, 1 a day header).
 */
data class DateHeaderItem(
    val index: Int,
    val label: String,
    val type: Int
)

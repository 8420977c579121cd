package app.data

import com.example.funsolchatgpt.api.airArt.styles.Data

/**
 * Orders art styles by their `order` field (AppRepository.getStyles sorts with it).
 */
class StyleOrderComparator : Comparator<Data> {
    override fun compare(a: Data, b: Data): Int = a.order.compareTo(b.order)
}

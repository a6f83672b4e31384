package ad.nativead.support

// Null-first comparison of comparable values (kotlin.comparisons.compareValues) for SelectorComparator.
object CompareUtil {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}

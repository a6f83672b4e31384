/*
 * Orders items by the value the selector extracts, casting each value to a nullable Comparable and
 * handing both to CompareUtil.compareValues.
 */
package ad.nativead.support

import java.util.Comparator

internal class SelectorComparator<T>(private val selector: (T) -> Any?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aVal = selector.invoke(a) as Comparable<*>?
        val bVal = selector.invoke(b) as Comparable<*>?
        return CompareUtil.compareValues(aVal, bVal)
    }
}

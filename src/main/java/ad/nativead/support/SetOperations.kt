/*
 * Set plus and minus operators that build new LinkedHashSet results, keeping the receiver's
 * elements in order ahead of any added ones.
 */
package ad.nativead.support

import java.util.LinkedHashSet

public operator fun <T> Set<T>.plus(element: T): Set<T> {
    // Capacity is sized for one extra element; a duplicate element leaves the result equal to the
    // receiver.
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = elements.convertToSetForSetOperationWith(this)
    // An empty other returns a copy; a Set other is filtered by membership, anything else goes
    // through removeAll.
    if (other.isEmpty())
        return this.toSet()
    if (other is Set<T>) {
        return this.filterNotTo(LinkedHashSet<T>()) { it in other }
    }
    return this.toMutableSet().apply { removeAll(other) }
}

public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // With a known size, for example 3 elements added to a set of 5, capacity is sized for 8;
    // otherwise it is sized for twice the receiver.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { this.size + it } ?: this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

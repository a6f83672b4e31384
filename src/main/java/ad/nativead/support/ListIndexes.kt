package ad.nativead.support

// ReversedList's index mapping: element i of the reversed view is element lastIndex - i of the list;
// insertion position i is position size - i.
internal fun List<*>.reverseElementIndex(index: Int): Int {
    if (index !in 0..lastIndex) throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
    return lastIndex - index
}

internal fun List<*>.reversePositionIndex(index: Int): Int {
    if (index !in 0..size) throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
    return size - index
}

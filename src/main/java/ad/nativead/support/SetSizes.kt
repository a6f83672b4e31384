package ad.nativead.support

// Sizing and conversion helpers of the Set plus/minus operators in SetOperations.kt.
internal fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

internal fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) this.size else null

// Elements to take away from source, as a collection that answers `in` quickly.
internal fun <T> Iterable<T>.convertToSetForSetOperationWith(source: Iterable<T>): Collection<T> = when (this) {
    is Set -> this
    is Collection -> if (source is Collection && source.size < 2) this else this.toHashSet()
    else -> this.toHashSet()
}

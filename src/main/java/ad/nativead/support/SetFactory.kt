package ad.nativead.support

// Builds the lookup sets of constant values.
object SetFactory {
    fun <T> createSet(vararg elements: T): Set<T> = elements.toHashSet()
}

package ad.nativead.support

// Builds the lookup sets of constant values, and the empty name sets of the package scopes.
object SetFactory {
    fun <T> createSet(vararg elements: T): Set<T> = elements.toHashSet()

    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
}

package ad.nativead.support

// The base of a map's entry set (kotlin-stdlib keeps its own internal): membership and removal go
// through the entry checks a subclass gives.
abstract class MutableSetBase<E> : AbstractMutableSet<E>() {
    abstract fun containsEntry(element: E): Boolean

    abstract fun removeEntry(element: E): Boolean

    override fun contains(element: E): Boolean = containsEntry(element)

    override fun remove(element: E): Boolean = removeEntry(element)
}

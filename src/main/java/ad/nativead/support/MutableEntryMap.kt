package ad.nativead.support

// A map as its entry set (EntrySetWrapper) sees it; invalidate is called before the set changes it in bulk.
interface MutableEntryMap<K, V> {
    val size: Int

    fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean

    fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean

    fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>>

    fun clear()

    fun isEmpty(): Boolean

    fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean

    fun invalidate()
}

/*
 * A mutable set view over the entries of a MutableEntryMap. Size, lookup, removal, iteration and
 * clearing go straight to the backing map, so changes made through the view change the map. Adding
 * entries is not supported. Bulk removal and retention call backing.invalidate() before handing
 * the work to MutableSetBase.
 */
package ad.nativead.support

internal class EntrySetWrapper<K, V>(private val backing: MutableEntryMap<K, V>) :
    MutableSetBase<MutableMap.MutableEntry<K, V>>() {

    override val size: Int
        get() = backing.size

    fun addEntry(element: MutableMap.MutableEntry<K, V>): Boolean =
        throw UnsupportedOperationException()

    /**
     * Membership is decided by the backing map's containsEntry, so it follows the map's own entry
     * matching.
     */
    override fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean =
        backing.containsEntry(element)

    override fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean =
        backing.removeEntry(element)

    /**
     * The iterator comes from the backing map, so removing through it removes from the map.
     */
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.iterator()

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return backing.containsAll(elements)
    }

    /**
     * The backing map is invalidated before any element is removed.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.invalidate()
        return super.removeAll(elements)
    }

    /**
     * addEntry always throws UnsupportedOperationException, so callers of add get that exception.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        addEntry(element)
        throw NullPointerException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.invalidate()
        return super.retainAll(elements)
    }
}

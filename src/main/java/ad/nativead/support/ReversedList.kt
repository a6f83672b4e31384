/*
 * Presents a live reversed view of delegate: each read, write, insert and removal maps its index
 * through the reverse helpers and acts on delegate directly, so changes show in both lists.
 */
package ad.nativead.support

class ReversedList<T>(val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int get() = delegate.size

    override fun add(index: Int, element: T) {
        delegate.add(reversePositionIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }
}

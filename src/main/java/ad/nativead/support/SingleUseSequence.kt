/*
 * Wraps an element sequence so that it can be iterated only once, even across threads.
 */
package ad.nativead.support

import java.util.concurrent.atomic.AtomicReference

class SingleUseSequence<T>(sequence: ElementSequence<T>) : ElementSequence<T> {

    private val consumable = AtomicReference(sequence)

    /**
     * getAndSet takes the wrapped sequence and leaves null in one atomic step, so any second or
     * concurrent call finds null and throws.
     */
    override fun iterator(): Iterator<T> = (consumable.getAndSet(null)
        ?: throw IllegalStateException("This sequence can be consumed only once.")).iterator()
}

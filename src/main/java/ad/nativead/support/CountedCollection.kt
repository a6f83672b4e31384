/*
 * Base collection whose size is always delegated to count(), which subclasses implement.
 */
package ad.nativead.support

import java.util.AbstractCollection

internal abstract class CountedCollection<E> : AbstractCollection<E>() {
    final override val size: Int
        get() = count()

    abstract fun count(): Int
}

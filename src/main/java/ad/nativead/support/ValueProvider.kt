package ad.nativead.support

/** Gives a value. */
interface ValueProvider<T> {
    val value: T
}

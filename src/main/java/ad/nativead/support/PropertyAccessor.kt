/*
 * Describes a readable property bound to a receiver of type T that can also be called as a
 * one-argument function returning its value, with a getter of the same shape.
 */
package ad.nativead.support

interface PropertyAccessor<T, out V> : ReadableProperty<V>, Function1<T, V> {
    override fun call(vararg args: Any?): V

    fun getDelegate(receiver: T): Any?

    val getter: ValueGetter<T, V>

    interface ValueGetter<T, out V> : ReadableProperty.ValueGetter<V>, Function1<T, V> {
        override fun call(vararg args: Any?): V
    }
}

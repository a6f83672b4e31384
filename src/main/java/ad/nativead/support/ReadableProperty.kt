package ad.nativead.support

// A property that can be read by calling it, and its getter, as PropertyAccessor extends them.
interface ReadableProperty<out V> {
    fun call(vararg args: Any?): V

    interface ValueGetter<out V> {
        fun call(vararg args: Any?): V
    }
}

/*
 * A Map that also offers lookup, returning a V for a key.
 */
package ad.nativead.support

public interface LookupMap<K, V> : Map<K, V> {
    public fun lookup(key: K): V
}

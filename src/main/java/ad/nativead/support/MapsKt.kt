/*
 * Looks up a key, deferring to a LookupMap, returning a stored null as null, and throwing
 * NoSuchElementException for an absent key.
 */
package ad.nativead.support

import java.util.NoSuchElementException

public fun <K, V> Map<K, out V>.getOrImplicitDefault(key: K): V {
    if (this is LookupMap<*, *>) return (this as LookupMap<K, V>).lookup(key)

    return get(key) ?: if (containsKey(key)) {
        @Suppress("UNCHECKED_CAST")
        null as V
    } else {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
}

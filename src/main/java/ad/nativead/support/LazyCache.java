/*
 * Declares one lookup that takes a key and a Function0 default supplier.
 */
package ad.nativead.support;

import kotlin.jvm.functions.Function0;

public interface LazyCache<K, V> {

    V context(K key, Function0<? extends V> defaultValue);

}

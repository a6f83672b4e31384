package ad.nativead.support

import nu.vellania.catalyst.base.utils.KeyValueUtils

// Counters kept in the key-value store.
object CounterPrefs {
    fun getInt(key: String, defaultValue: Int): Int = KeyValueUtils.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = KeyValueUtils.setInt(key, value)
}

package ad.nativead.support

import nu.vellania.catalyst.base.utils.KeyValueUtils

// Values kept in the key-value store.
object PrefsHelper {
    fun putInt(key: String, value: Int) = KeyValueUtils.setInt(key, value)
}

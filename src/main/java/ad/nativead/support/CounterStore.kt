/*
 * Times, counts and texts sit in three MMKV stores in multi-process mode, so the app's processes
 * share them.
 */
package ad.nativead.support

import com.tencent.mmkv.MMKV

/** Counters, times and texts kept across starts; each kind in its own store. */
object CounterStore {
    /**
     * Each store opens on first use, which needs MMKV initialised first.
     */
    private val times by lazy { MMKV.mmkvWithID("counter_time", MMKV.MULTI_PROCESS_MODE) }
    private val counts by lazy { MMKV.mmkvWithID("counter_count", MMKV.MULTI_PROCESS_MODE) }
    private val texts by lazy { MMKV.mmkvWithID("counter_text", MMKV.MULTI_PROCESS_MODE) }

    fun getTime(key: String, def: Long): Long = times.decodeLong(key, def)

    fun setTime(key: String, value: Long) = times.encode(key, value)

    fun getCount(key: String, def: Int): Int = counts.decodeInt(key, def)

    fun setCount(key: String, value: Int) = counts.encode(key, value)

    /**
     * A null read falls back to def.
     */
    fun get(key: String, def: String): String = texts.decodeString(key, def) ?: def

    fun put(key: String, value: String) = texts.encode(key, value)
}

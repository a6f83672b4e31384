package ad.nativead.support

import com.obvadex.common.livedatabus.BusMutableLiveData

// The app's event bus: one LiveData per key, which pages observe and others post to.
class EventBus private constructor() {
    private val bus = HashMap<String, BusMutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusMutableLiveData<T> =
        bus.getOrPut(key) { BusMutableLiveData() } as BusMutableLiveData<T>

    companion object {
        private val instance = EventBus()

        fun get() = instance
    }
}

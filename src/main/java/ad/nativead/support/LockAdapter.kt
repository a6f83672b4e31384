package ad.nativead.support

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * The default ReentrantLock lets the holding thread lock again, and each lock() needs a matching
 * unlock().
 */
open class LockAdapter(val lock: Lock = ReentrantLock()) : Locker {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}

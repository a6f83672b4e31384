/*
 * Forwards the lock and unlock calls of the imported SimpleLock interface to a wrapped
 * java.util.concurrent Lock, which is a ReentrantLock by default.
 */
package ad.nativead.support

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock as Locker

open class LockAdapter(val lock: Lock = ReentrantLock()) : Locker {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}

/*
 * Maps keys to weakly held values under one ReentrantLock, so a value can be garbage collected
 * once nothing else holds it; get then returns null even though the map entry remains. Most
 * methods take the lock themselves, but peek and putNoLock do not, and they rely on the caller
 * holding it between lock and unlock. The lock is reentrant, which lets removeIfSame call get and
 * remove while it already holds the lock.
 */
package ad.nativead.support;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Weak reference cache.
 *
 * @param <K> key
 * @param <T> value
 */
public class WeakCache<K, T> implements Cache<K, T> {

    public final HashMap<K, Reference<T>> entries = new HashMap<>();

    public final ReentrantLock mutex = new ReentrantLock();

    @Override
    public boolean removeIfSame(K key, T value) {
        mutex.lock();
        try {
            // Matches by identity only, and a null value never matches, so an absent or collected
            // entry is left in place.
            if (get(key) == value && value != null) {
                remove(key);
                return true;
            } else {
                return false;
            }
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void removeAll(Iterable<K> keys) {
        mutex.lock();
        try {
            for (K key : keys) {
                entries.remove(key);
            }
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void clear() {
        mutex.lock();
        try {
            entries.clear();
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public T get(K key) {
        mutex.lock();
        Reference<T> ref;
        try {
            ref = entries.get(key);
        } finally {
            mutex.unlock();
        }
        // The reference is read outside the lock because dereferencing it does not touch the map.
        return ref != null ? ref.get() : null;
    }

    @Override
    public T peek(K key) {
        Reference<T> ref = entries.get(key);
        return ref != null ? ref.get() : null;
    }

    @Override
    public void putNoLock(K key, T value) {
        entries.put(key, new WeakReference<>(value));
    }

    @Override
    public void lock() {
        mutex.lock();
    }

    @Override
    public void put(K key, T value) {
        mutex.lock();
        try {
            entries.put(key, new WeakReference<>(value));
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void remove(K key) {
        mutex.lock();
        try {
            entries.remove(key);
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void unlock() {
        mutex.unlock();
    }
}

package ad.nativead.support;

// A keyed object cache with its own lock, as WeakCache keeps it.
public interface Cache<K, T> {
    T get(K key);

    T peek(K key);

    void put(K key, T value);

    void putNoLock(K key, T value);

    boolean removeIfSame(K key, T value);

    void remove(K key);

    void removeAll(Iterable<K> keys);

    void clear();

    void trimMemory(int level);

    void lock();

    void unlock();
}

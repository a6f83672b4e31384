package ad.nativead.support;

import com.bumptech.glide.util.LruCache;

// The size-bounded cache under KeyedPool: Glide's LruCache.
public class KeyedCache<K, V> extends LruCache<K, V> {
    public KeyedCache(long size) {
        super(size);
    }
}

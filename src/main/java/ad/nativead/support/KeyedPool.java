/*
 * Caches values under a key made of a model plus width and height, reusing Key objects through a
 * shared static queue. get borrows a key, looks it up and returns it to the queue at once. put
 * gives a key to the cache, which keeps it until eviction, when the override returns it to the
 * queue.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * Caches values by model and two int dimensions, reusing pooled lookup keys.
 *
 * @param <A> The model type of the key.
 * @param <B> The type of the cached value.
 */
public class KeyedPool<A, B> {
    public final KeyedCache<Key<A>, B> cache;

    public KeyedPool(long bytes) {
        cache = new KeyedCache<Key<A>, B>(bytes) {
            @Override
            public void onItemEvicted(@NonNull Key<A> key, @Nullable B item) {
                // Eviction is where the cache gives up the stored key, so releasing it lets a
                // later obtain reuse it.
                key.release();
            }
        };
    }

    @Nullable
    public B get(A model, int width, int height) {
        final Key<A> key = Key.obtain(model, width, height);
        B result = cache.get(key);
        // The lookup key is no longer needed, return it to the pool.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B value) {
        // This key is not released, because the cache holds it as a map key and a reuse through
        // init would overwrite the stored entry's fields.
        final Key<A> key = Key.obtain(model, width, height);
        cache.put(key, value);
    }

    @VisibleForTesting
    public static final class Key<A> {
        /**
         * One queue is shared by every KeyedPool, so each poll and offer synchronizes on it.
         */
        public static final Queue<Key<?>> KEY_QUEUE = QueueFactory.createQueue(0);
        public int height;
        public A model;
        public int width;

        public static <A> Key<A> obtain(A model, int width, int height) {
            final Key<A> key;
            synchronized (KEY_QUEUE) {
                key = (Key<A>) KEY_QUEUE.poll();
            }
            // An empty queue yields null and a new Key is allocated; either way init overwrites
            // all three fields.
            final Key<A> result = key != null ? key : new Key<A>();
            result.init(model, width, height);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                return width == other.width && height == other.height && model
                        .equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The model must be non-null, since both hashCode and equals dereference it.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }

        public void release() {
            synchronized (KEY_QUEUE) {
                KEY_QUEUE.offer(this);
            }
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }
    }
}

package ad.nativead.support;

import com.bumptech.glide.util.Util;

import java.util.Queue;

// The key pool's queue, made by Glide's Util.
public final class QueueFactory {
    public static <T> Queue<T> createQueue(int size) {
        return Util.createQueue(size);
    }
}

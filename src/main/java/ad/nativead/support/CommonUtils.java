/*
 * Static helpers for 31-based hash combining, main-thread checks, size checks, bitmap byte
 * estimates and measurements, null filtering, equality and lowercase hex encoding. The hex path
 * runs bytesToHex into bytesToHexChars. For inputs up to 32 bytes it shares the 64-char
 * sharedBuffer under a lock on that buffer. The other methods keep no state. equalsWithCustom
 * defers to EquivalenceModel when the first argument implements it.
 */
package ad.nativead.support;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public final class CommonUtils {

    /**
     * Index 0 to 15 maps a nibble to its lowercase hex digit.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Shared scratch space for bytesToHex: 64 chars hold the hex of up to 32 bytes, and callers
     * using it lock on it.
     */
    public static final char[] sharedBuffer = new char[64];

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * One 31-multiplier step; with seed 17, hashInt(5) gives 31*17+5 = 532, and large values wrap
     * as int arithmetic does.
     */
    public static int hashCombine(int value, int accumulator) {
        return 31 * accumulator + value;
    }

    /**
     * Null contributes 0, so hashOf(null, a) equals 31*a.
     */
    public static int hashOf(@Nullable Object object, int accumulator) {
        return hashCombine(object == null ? 0 : object.hashCode(), accumulator);
    }

    public static int hashInt(int value) {
        return hashCombine(value, 17);
    }

    public static int hashBoolean(boolean value, int accumulator) {
        return hashCombine(value ? 1 : 0, accumulator);
    }

    public static int hashFloat(float value) {
        return hashFloat(value, 17);
    }

    /**
     * Uses the raw IEEE bits, so 0.0f and -0.0f hash differently.
     */
    public static int hashFloat(float value, int accumulator) {
        return hashCombine(Float.floatToIntBits(value), accumulator);
    }

    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    /**
     * Accepts any positive size and also Integer.MIN_VALUE; zero and every other negative value
     * are rejected.
     */
    public static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == -2147483648;
    }

    /**
     * Estimate from dimensions: 100x50 with a null config counts as ARGB_8888, giving 100*50*4 =
     * 20000 bytes.
     */
    public static int getBitmapSize(int width, int height, @Nullable Config config) {
        return width * height * getBytesPerPixel(config);
    }

    public static int getBytesPerPixel(@Nullable Config config) {
        if (config == null) {
            config = Config.ARGB_8888;
        }

        int value;
        switch (config) {
            case ARGB_8888:
                value = 4;
                break;
            case ALPHA_8:
                value = 1;
                break;
            case RGB_565:
                value = 2;
                break;
            case RGBA_F16:
                value = 8;
                break;
            case ARGB_4444:
                value = 2;
                break;
            // Configs not listed above fall back to 4 bytes per pixel.
            default:
                value = 4;
                break;
        }

        return value;
    }

    /**
     * Throws IllegalArgumentException instead of returning a flag, so callers off the main
     * looper's thread stop here.
     */
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static boolean isNotMainThread() {
        return !isMainThread();
    }

    @NonNull
    public static <T> List<T> nonNullList(@NonNull Collection<T> collection) {
        // Keeps iteration order and drops only null elements, so [a, null, b] becomes [a, b];
        // capacity is sized for the case with no nulls.
        List list = new ArrayList(collection.size());
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item != null) {
                list.add(item);
            }
        }

        return (List) list;
    }

    @NonNull
    public static <T> Queue<T> newQueue(int capacity) {
        return new ArrayDeque(capacity);
    }

    public static boolean equalsNullSafe(@Nullable Object first, @Nullable Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Like equalsNullSafe, but when the first value is an EquivalenceModel its isEquivalentTo
     * decides instead of equals; the second value's type is not checked.
     */
    public static boolean equalsWithCustom(@Nullable Object first, @Nullable Object second) {
        if (first == null) {
            return second == null;
        } else if (first instanceof EquivalenceModel) {
            return ((EquivalenceModel) first).isEquivalentTo(second);
        } else {
            return first.equals(second);
        }
    }

    @TargetApi(19)
    public static int getBitmapByteCount(@NonNull Bitmap bitmap) {
        // Recycled bitmaps throw IllegalStateException with the bitmap, its dimensions and config
        // in the message.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "" + bitmap.getHeight() + "]" + " " + bitmap.getConfig());
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    // On API 19+ the allocation size is used, which can exceed the pixel data for
                    // reused bitmaps; a NullPointerException here drops to the row-based count.
                    return bitmap.getAllocationByteCount();
                } catch (NullPointerException ignored) {
                }
            }

            // Rows times bytes per row: 50 rows of 400 bytes give 20000.
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    @NonNull
    public static String bytesToHex(@NonNull byte[] bytes) {
        // Inputs up to 32 bytes reuse sharedBuffer and longer ones get their own array, so the
        // lock below only serializes callers sharing the buffer.
        char[] buffer = bytes.length * 2 <= sharedBuffer.length ? sharedBuffer : new char[bytes.length * 2];
        synchronized (buffer) {
            return bytesToHexChars(bytes, buffer);
        }
    }

    @NonNull
    public static String bytesToHexChars(@NonNull byte[] bytes, @NonNull char[] chars) {
        for (int index = 0; index < bytes.length; ++index) {
            // Masking makes the byte unsigned: -1 becomes 255 and encodes as "ff", while 10
            // encodes as "0a".
            int value = bytes[index] & 255;
            chars[index * 2] = HEX_DIGITS[value >>> 4];
            chars[index * 2 + 1] = HEX_DIGITS[value & 15];
        }

        return new String(chars, 0, bytes.length * 2);
    }
}

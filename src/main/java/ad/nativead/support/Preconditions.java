package ad.nativead.support;

// Glide's argument check (com.bumptech.glide.util.Preconditions) under the name the Glide pieces call.
public final class Preconditions {
    public static <T> T mainHandler(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}

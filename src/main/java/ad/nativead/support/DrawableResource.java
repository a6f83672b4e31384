/*
 * Wraps a Drawable as a Glide Resource whose size estimate is four bytes per intrinsic pixel and
 * whose recycle does nothing.
 */
package ad.nativead.support;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends BaseDrawableResource<Drawable> {

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }


    @Nullable
    public static Resource<Drawable> of(@Nullable Drawable drawable) {
        // A null input gives null instead of a wrapper, so callers must check the result.
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @Override
    public int getSize() {
        // A 100x50 drawable gives 20000; a drawable without an intrinsic size reports -1, so the
        // product can drop below 1, and it is then clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do Nothing
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }
}

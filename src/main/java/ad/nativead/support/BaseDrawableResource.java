package ad.nativead.support;

import android.graphics.drawable.Drawable;

// The base of DrawableResource: Glide's drawable resource, which holds the drawable and hands out copies.
public abstract class BaseDrawableResource<T extends Drawable>
        extends com.bumptech.glide.load.resource.drawable.DrawableResource<T> {
    public BaseDrawableResource(T drawable) {
        super(drawable);
    }
}

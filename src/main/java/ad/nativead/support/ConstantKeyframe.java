/*
 * A keyframe that holds a single value. It starts with an empty keyframe list and passes the
 * resolver to setKeyframes. Every read resolves the stored end value as both start and end, with
 * zero times and the current progress given for all three progress arguments.
 */
package ad.nativead.support;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * A Keyframe with only one value.
 */
public class ConstantKeyframe<K, A> extends BaseKeyframe<K, A> {

    public final A value;

    public ConstantKeyframe(ValueResolver<A> valueResolver) {
        this(valueResolver, null);
    }

    public ConstantKeyframe(ValueResolver<A> valueResolver, @Nullable A endValue) {
        super(Collections.emptyList());
        setKeyframes(valueResolver);
        this.value = endValue;
    }

    /**
     * Start and end are the same value and both times are zero, so the result changes only with
     * the resolver and the progress.
     */
    @Override public A getValue() {
        return valueResolver.resolve(0.0F, 0.0F, value, value, getProgress(),
            getProgress(), getProgress());
    }

    @Override public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override public A getValueAt(KeyframeProvider<K> keyframeProvider,
        float progress) {
        return getValue();
    }

    /**
     * Fixed at 1, so the end of the range does not depend on progress.
     */
    @Override public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public void release() {
        if (valueResolver != null) {
            super.release();
        }
    }
}

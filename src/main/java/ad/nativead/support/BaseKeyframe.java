package ad.nativead.support;

import java.util.List;

// The base of a keyframe animation (lottie keeps its own constructor package-private): keyframes of K
// read as a value of A at the animation's progress, unless a value resolver answers instead.
public abstract class BaseKeyframe<K, A> {
    private final List<? extends KeyframeProvider<K>> keyframes;
    protected float progress;
    protected ValueResolver<A> valueResolver;

    public BaseKeyframe(List<? extends KeyframeProvider<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setKeyframes(ValueResolver<A> valueResolver) {
        this.valueResolver = valueResolver;
    }

    public void release() {
        valueResolver = null;
    }

    public void setProgress(float progress) {
        this.progress = MathUtils.clamp(progress, 0.0F, getEndProgress());
    }

    public float getProgress() {
        return progress;
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1.0F : keyframes.get(keyframes.size() - 1).endFrame;
    }

    // The last keyframe that has started at the current progress (the first before any has).
    public KeyframeProvider<K> getCurrentKeyframe() {
        KeyframeProvider<K> current = keyframes.get(0);
        for (KeyframeProvider<K> keyframe : keyframes) {
            if (keyframe.startFrame <= progress) {
                current = keyframe;
            }
        }
        return current;
    }

    // How far the current keyframe has gone, from 0 at its start to 1 at its end.
    public float getCurrentProgress() {
        KeyframeProvider<K> keyframe = getCurrentKeyframe();
        float length = keyframe.endFrame - keyframe.startFrame;
        return length <= 0 ? 0.0F : MathUtils.clamp((progress - keyframe.startFrame) / length, 0.0F, 1.0F);
    }

    public A getValue() {
        return getValueAt(getCurrentKeyframe(), getCurrentProgress());
    }

    public abstract A getValueAt(KeyframeProvider<K> keyframe, float progress);
}

package ad.nativead.support;

// One keyframe of an animation (lottie's Keyframe under the name these pieces use): the value it starts
// from (context), the value it ends at, and the progress at which it starts and ends.
public class KeyframeProvider<T> {
    public final T context;
    public final T endValue;
    public final float startFrame;
    public final float endFrame;

    public KeyframeProvider(T startValue, T endValue, float startFrame, float endFrame) {
        this.context = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartValue() {
        return (Float) context;
    }

    public float getEndValue() {
        return (Float) endValue;
    }
}

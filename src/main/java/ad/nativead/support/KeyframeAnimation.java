package ad.nativead.support;

import java.util.List;

// A keyframe animation whose keyframes hold the values it gives (lottie's KeyframeAnimation).
public abstract class KeyframeAnimation<T> extends BaseKeyframe<T, T> {
    public KeyframeAnimation(List<? extends KeyframeProvider<T>> keyframes) {
        super(keyframes);
    }
}

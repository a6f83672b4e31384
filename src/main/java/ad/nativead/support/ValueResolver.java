package ad.nativead.support;

// Answers an animation's value in place of its keyframes (lottie's value callback); null keeps the keyframes'.
public interface ValueResolver<A> {
    A resolve(float startFrame, float endFrame, A startValue, A endValue, float keyframeProgress,
            float linearProgress, float overallProgress);
}

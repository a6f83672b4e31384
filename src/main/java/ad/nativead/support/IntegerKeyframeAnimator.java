/*
 * Animates an integer between keyframes by taking the current keyframe and progress from the base
 * animation class and turning them into a single int. A resolver set on the base class may supply
 * the value first; otherwise the two ends are blended.
 */
package ad.nativead.support;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimation<Integer> {

    public IntegerKeyframeAnimator(List<KeyframeProvider<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return computeValue(getCurrentKeyframe(), getCurrentProgress());
    }

    /**
     * Both ends must be set or this throws, so a keyframe missing either value fails here. A
     * non-null resolver result wins outright. Otherwise progress is clamped to 0..1 before
     * blending, so 1.3 is treated as 1.0 and -0.2 as 0.0.
     */
    public int computeValue(KeyframeProvider<Integer> keyframe, float progress) {
        if (keyframe.context == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframe.context;
        int endValue = keyframe.endValue;

        if (valueResolver != null) {
            Integer interpolated = valueResolver.resolve(keyframe.startFrame,
                    keyframe.endFrame, startValue, endValue, progress, getCurrentProgress(),
                    getProgress());
            if (interpolated != null) {
                return interpolated;
            }
        }

        return ColorUtils.blend(MathUtils.clamp(progress, 0.0F, 1.0F), startValue, endValue);
    }

    @Override
    public Integer getValueAt(KeyframeProvider<Integer> keyframe, float progress) {
        return computeValue(keyframe, progress);
    }

}

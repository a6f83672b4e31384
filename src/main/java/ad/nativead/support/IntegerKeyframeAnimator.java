package ad.nativead.support;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimation<Integer> {

    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return computeValue(getCurrentKeyframe(), getCurrentProgress());
    }

    public int computeValue(Keyframe<Integer> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;

        if (defaultInterpolator != null) {
            Integer interpolated = defaultInterpolator.interpolate(keyframe.startTweenValue,
                    keyframe.endTweenValue, startValue, endValue, progress, getStartFraction(),
                    getEndFraction());
            if (interpolated != null) {
                return interpolated;
            }
        }

        return ColorUtils.blend(MathUtils.clamp(progress, 0.0F, 1.0F), startValue, endValue);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float progress) {
        return computeValue(keyframe, progress);
    }

}

/*
 * Produces float values for a keyframe animation. The current value is computed from the current
 * keyframe and its progress. A value resolver, when set, may supply the value, and otherwise the
 * start and end values are linearly interpolated.
 */
package ad.nativead.support;

import java.util.List;

/**
 * Implementation of {@link KeyframeAnimation} for animating floats.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
  public FloatKeyframeAnimation(List<KeyframeProvider<Float>> keyframes) {
    super(keyframes);
  }

  public float getFloatValue() {
    return getInterpolatedValue(getCurrentKeyframe(), getCurrentProgress());
  }

  public float getInterpolatedValue(KeyframeProvider<Float> keyframeProvider, float progress) {
    // A keyframe must carry both a start value (held in context) and an end value, or
    // interpolation stops with an exception.
    if (keyframeProvider.context == null || keyframeProvider.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueResolver != null) {
      Float value = valueResolver.resolve(
          keyframeProvider.startFrame,
          keyframeProvider.endFrame,
          keyframeProvider.context,
          keyframeProvider.endValue,
          progress,
          getCurrentProgress(),
          getProgress());
      // A null result from the resolver falls through to plain interpolation below.
      if (value != null) return value;
    }
    // Example: start 2, end 6, progress 0.25 gives 2 + (6 − 2) × 0.25 = 3.
    return MathUtils.lerp(keyframeProvider.getStartValue(), keyframeProvider.getEndValue(), progress);
  }

  @Override
  public Float getValueAt(KeyframeProvider<Float> keyframe, float v) {
    return getInterpolatedValue(keyframe, v);
  }
}

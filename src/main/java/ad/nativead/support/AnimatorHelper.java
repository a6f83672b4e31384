/*
 * Runs view animations: a float property animator from start to end over a duration, and a linear
 * spin about the view's centre that runs once or loops. Only the spin needs the shared instance.
 */
package ad.nativead.support;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimatorHelper {

    private static final AnimatorHelper INSTANCE = new AnimatorHelper();

    public static AnimatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The attribute must name a float property ObjectAnimator can set, e.g. "alpha" from 0 to 1
     * over 300 ms fades the view in.
     */
    public static void animateFloat(View view, String attribute, float start, float end, long duration) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, attribute, start, end);
        x.setDuration(duration);
        x.setTarget(view);
        x.start();
    }

    // Animators run at their own speed even where the system's animator scale is off.
    public static void beforeAnimatorStart() {
        try {
            // Reflection reaches the hidden static setter, and any failure, such as the method
            // being absent, is swallowed and leaves the scale unchanged.
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (Exception ignored) {
        }
    }

    // Turns the view round once each period, endlessly if repeat is set.
    public Animation startProgressAnimation(View view, long period, boolean repeat) {
        // Pivot values of 0.5 relative to self put the axis at the view's centre.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(period);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(repeat ? Animation.INFINITE : 0);
        view.startAnimation(animation);
        return animation;
    }
}

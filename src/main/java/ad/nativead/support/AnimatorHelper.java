package ad.nativead.support;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {

    public static void animateFloat(View view, String attribute, float start, float end, long duration) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, attribute, start, end);
        x.setDuration(duration);
        x.setTarget(view);
        x.start();
    }
}

package ad.nativead.support;

/** Told when a clean/speed-up animation has run to its end. */
public interface AnimationEndCallback {
    void onAnimationEnd();
}

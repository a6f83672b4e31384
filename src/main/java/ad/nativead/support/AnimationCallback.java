package ad.nativead.support;

/** Told when the notification-clean animation starts and when it has run to its end. */
public interface AnimationCallback {
    void onAnimationStart();

    void onAnimationEnd();
}

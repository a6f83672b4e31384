package ad.nativead.support;

/** Observes system events (volume changes and the like). */
public final class SystemEventObserver {
    /** Told of one event: its action and its value. */
    public interface Listener {
        void onEvent(String action, Object value);
    }
}

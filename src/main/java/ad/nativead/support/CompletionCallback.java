package ad.nativead.support;

// Told when a media player is ready (VideoPreparedListener).
public interface CompletionCallback {
    void onComplete();
}

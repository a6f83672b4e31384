package ad.nativead.support;

// The host of a video animation; PreparedCallback is the callback it is told through once the video is prepared.
public class AnimationHost {
    public interface PreparedCallback extends CompletionCallback {
    }
}

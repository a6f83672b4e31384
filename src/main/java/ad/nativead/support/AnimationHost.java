package ad.nativead.support;

// The host of a video animation; FileType2 is the callback it is told through once the video is prepared.
public class AnimationHost {
    public interface FileType2 extends CompletionCallback {
    }
}

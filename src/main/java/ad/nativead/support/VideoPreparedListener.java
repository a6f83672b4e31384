package ad.nativead.support;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AnimationHost.FileType2 callback;

    public VideoPreparedListener(AnimationHost animationHost,
        AnimationHost.FileType2 callback) {
        this.callback = callback;
    }

    @Override public void onPrepared(MediaPlayer mp) {
        mp.getVideoHeight();
        mp.getVideoWidth();
        ((CompletionCallback) callback).onComplete();
    }
}

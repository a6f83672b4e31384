/*
 * A MediaPlayer prepared listener that passes the prepared event on to a PreparedCallback.
 */
package ad.nativead.support;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AnimationHost.PreparedCallback callback;

    public VideoPreparedListener(AnimationHost animationHost,
        AnimationHost.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override public void onPrepared(MediaPlayer mp) {
        mp.getVideoHeight();
        mp.getVideoWidth();
        // Runs on every onPrepared call, so a listener reused across preparations fires the
        // callback each time.
        callback.onComplete();
    }
}

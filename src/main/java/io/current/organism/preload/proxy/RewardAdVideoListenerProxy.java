/*
 * Lets one object act as a reward video's listener and be pointed at a different caller later
 * through setListener. Each event reads the listener field when it arrives, so a swap takes effect
 * from the next event, and the previous listener gets nothing more. While the listener is null,
 * every event is dropped, not kept for later.
 */
package io.current.organism.preload.proxy;

import android.app.Activity;

import io.current.organism.preload.rewardvideo.IAdRewardVideoListener;

// Hands each callback on to the listener set last (the caller that asked for the show).
public class RewardAdVideoListenerProxy implements IAdRewardVideoListener {
    private Activity activity;
    /**
     * May be null; it is read afresh on each event.
     */
    private IAdRewardVideoListener listener;

    public RewardAdVideoListenerProxy(Activity activity, IAdRewardVideoListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(IAdRewardVideoListener listener) {
        // Replaces the target outright: events that belong to a show the old listener started now
        // reach the new one.
        this.listener = listener;
    }

    /**
     * Every callback below has this same pattern: forward the arguments unchanged if a listener is
     * set, otherwise drop the event.
     */
    @Override
    public void onAdStartLoad() {
        if (listener != null) {
            listener.onAdStartLoad();
        }
    }

    @Override
    public void onAdLoad() {
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public void onVideoCached() {
        if (listener != null) {
            listener.onVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdVideoClick() {
        if (listener != null) {
            listener.onAdVideoClick();
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onAdSkipped() {
        if (listener != null) {
            listener.onAdSkipped();
        }
    }

    /**
     * The reward result is forwarded as given, with no check of its own.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (listener != null) {
            listener.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onAdError(int code, String msg) {
        if (listener != null) {
            listener.onAdError(code, msg);
        }
    }

    /**
     * Code and payload are passed through untouched.
     */
    @Override
    public void onAdStatus(int code, Object obj) {
        if (listener != null) {
            listener.onAdStatus(code, obj);
        }
    }
}

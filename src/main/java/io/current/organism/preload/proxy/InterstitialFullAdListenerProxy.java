/*
 * Lets one object be given to an interstitial ad as its listener and then be pointed at whoever
 * needs the events now. Each callback reads the listener field at the moment the event arrives, so
 * after setListener, later events go to the new listener and none go to the old one. A null
 * listener turns every callback into a no-op, and the events before one is set are lost rather
 * than queued.
 */
package io.current.organism.preload.proxy;

import android.app.Activity;

import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener;

// Hands each callback on to the listener set last (the caller that asked for the show).
public class InterstitialFullAdListenerProxy implements IAdInterstitialFullScreenListener {
    private Activity activity;
    /**
     * Held by reference and may be null; it is read afresh on each event.
     */
    private IAdInterstitialFullScreenListener listener;

    public InterstitialFullAdListenerProxy(Activity activity, IAdInterstitialFullScreenListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the target outright: a listener swapped out here gets no later events, even the
     * close of a show it started.
     */
    public void setListener(IAdInterstitialFullScreenListener listener) {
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
    public void onAdCached() {
        if (listener != null) {
            listener.onAdCached();
        }
    }

    @Override
    public void onAdLoad() {
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdShowFail(int code, String msg) {
        if (listener != null) {
            listener.onAdShowFail(code, msg);
        }
    }

    @Override
    public void onAdComplete() {
        if (listener != null) {
            listener.onAdComplete();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Load errors and show failures stay separate calls here; the proxy does not merge one into
     * the other.
     */
    @Override
    public void onAdError(int code, String msg) {
        if (listener != null) {
            listener.onAdError(code, msg);
        }
    }

    @Override
    public void onAdVideoError(int code, String msg) {
        if (listener != null) {
            listener.onAdVideoError(code, msg);
        }
    }

    /**
     * The reward result is forwarded as given; this proxy adds no reward logic of its own.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (listener != null) {
            listener.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    /**
     * The code and payload pass through untouched; what they mean is set by whoever raises the
     * status.
     */
    @Override
    public void onAdStatus(int code, Object obj) {
        if (listener != null) {
            listener.onAdStatus(code, obj);
        }
    }
}

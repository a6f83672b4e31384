/*
 * Fans each IAdListener event out to many listeners on the calling thread: origin first when there
 * is one, then each entry of the list in its iteration order. The list is kept by reference, not
 * copied, so a listener added to it later receives every event after that. One listener that
 * throws stops the fan-out for that event, and the listeners after it in the list miss it.
 */
package io.current.organism.preload.proxy;

import io.current.organism.ErrorInfo;
import io.current.organism.listener.IAdListener;

import java.util.List;

// Hands each callback on to the ad's own listener and to every listener added since.
public class SimpleAdListenerProxy implements IAdListener {
    /**
     * May be null; each callback then skips it but still runs the list.
     */
    private final IAdListener origin;
    /**
     * Must not be null, since every callback iterates it with no check; it should not change
     * during a callback, or a list such as ArrayList may throw ConcurrentModificationException.
     */
    private final List<IAdListener> listeners;

    public SimpleAdListenerProxy(IAdListener origin, List<IAdListener> listeners) {
        this.origin = origin;
        this.listeners = listeners;
    }

    @Override
    public void onAdLoaded() {
        if (origin != null) {
            origin.onAdLoaded();
        }
        for (IAdListener listener : listeners) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (origin != null) {
            origin.onAdFailed(msg);
        }
        for (IAdListener listener : listeners) {
            listener.onAdFailed(msg);
        }
    }

    @Override
    public void onAdShowed() {
        if (origin != null) {
            origin.onAdShowed();
        }
        for (IAdListener listener : listeners) {
            listener.onAdShowed();
        }
    }

    /**
     * One ErrorInfo instance reaches origin and each listener in turn, so a listener that changes
     * it changes what the ones after it see.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        if (origin != null) {
            origin.onAdShowFailed(errorInfo);
        }
        for (IAdListener listener : listeners) {
            listener.onAdShowFailed(errorInfo);
        }
    }

    @Override
    public void onAdClicked() {
        if (origin != null) {
            origin.onAdClicked();
        }
        for (IAdListener listener : listeners) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (origin != null) {
            origin.onAdClosed();
        }
        for (IAdListener listener : listeners) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onVideoFinish() {
        if (origin != null) {
            origin.onVideoFinish();
        }
        for (IAdListener listener : listeners) {
            listener.onVideoFinish();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (origin != null) {
            origin.onSkippedVideo();
        }
        for (IAdListener listener : listeners) {
            listener.onSkippedVideo();
        }
    }

    /**
     * The reward events go to the same listeners as the others; there is no filter by ad type
     * here.
     */
    @Override
    public void onRewardVideoCached() {
        if (origin != null) {
            origin.onRewardVideoCached();
        }
        for (IAdListener listener : listeners) {
            listener.onRewardVideoCached();
        }
    }

    @Override
    public void onRewardFinish() {
        if (origin != null) {
            origin.onRewardFinish();
        }
        for (IAdListener listener : listeners) {
            listener.onRewardFinish();
        }
    }
}

/*
 * Wraps an observer and forwards onChanged to it. An update is dropped when the current call stack
 * contains a frame whose class and method names match two strings from StringDecoder.
 */
package com.obvadex.common.livedatabus;

import androidx.lifecycle.Observer;

import ad.nativead.support.StringDecoder;

public class ObserverWrapper<T> implements Observer<T> {
    private Observer<T> observer;

    public ObserverWrapper(Observer<T> observer) {
        this.observer = observer;
    }

    /**
     * Determine whether it is scheduled by 'observer'
     *
     * @return true if a matching caller is found on the stack
     */
    private boolean isCallOnObserve() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null && stackTrace.length > 0) {
            // Scans every frame and returns true on the first match. A null or empty trace counts
            // as no match.
            for (StackTraceElement element : stackTrace) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(element.getClassName()) &&
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(element.getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onChanged(T t) {
        if (observer != null) {
            if (isCallOnObserve()) {
                return;
            }
            observer.onChanged(t);
        }
    }
}

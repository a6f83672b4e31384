// Stand-in for the vivo push client's request callback to the app (com.vivo.push.restructure.request.IPushRequestCallback).
package com.vivo.push.restructure.request;

public interface IPushRequestCallback<T> {
    void onSuccess(T result);

    void onError(int code);
}

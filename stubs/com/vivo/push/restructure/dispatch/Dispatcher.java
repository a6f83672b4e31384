// Stand-in for the vivo push client's chain listener (com.vivo.push.restructure.dispatch.Dispatcher).
package com.vivo.push.restructure.dispatch;

public interface Dispatcher {
    void onResult(ChainableRequest task, Object data, int code);

    void onMessage(Object data);

    void notifyResult(ChainableRequest task);
}

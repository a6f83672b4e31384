// Stand-in for the vivo push client's chain step runner (com.vivo.push.restructure.dispatch.RequestTask).
package com.vivo.push.restructure.dispatch;

public final class RequestTask implements Runnable {
    private final ChainableRequest request;

    public RequestTask(ChainableRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        ChainableRequest.runTask(request);
    }
}

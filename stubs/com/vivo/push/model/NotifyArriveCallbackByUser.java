// Stand-in for the vivo push client's answer of the app to an arriving notification
// (com.vivo.push.model.NotifyArriveCallbackByUser): whether the app intercepts it.
package com.vivo.push.model;

public class NotifyArriveCallbackByUser {
    private final boolean intercept;

    public NotifyArriveCallbackByUser(boolean intercept) {
        this.intercept = intercept;
    }

    public boolean isIntercept() { return intercept; }
}

// Stand-in for the vivo push client's client record (com.vivo.push.model.ClientInfo): the app id and whether the
// push service blocks the client.
package com.vivo.push.model;

public class ClientInfo {
    private final String appId;
    private final boolean blocked;

    public ClientInfo(String appId, boolean blocked) {
        this.appId = appId;
        this.blocked = blocked;
    }

    public String getAppId() { return appId; }
    public boolean isBlocked() { return blocked; }
}

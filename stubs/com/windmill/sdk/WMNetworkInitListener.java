// Stand-in for the WindMill/ToBid ad SDK (not served): the network start callbacks.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int placementId, Object adapter);

    void onNetworkInitSuccess(int placementId);

    void onNetworkInitFailed(int placementId, int errorCode, String msg);
}

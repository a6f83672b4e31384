package com.thanosfisherman.wifiutils;

/** The connection state of a scanned network, kept as its int type in WiFiScanInfo. */
public enum WiFiConnectType {
    DISCONNECTED(0);

    public final int type;

    WiFiConnectType(int type) {
        this.type = type;
    }
}

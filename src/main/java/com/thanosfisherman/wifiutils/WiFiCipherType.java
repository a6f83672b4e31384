package com.thanosfisherman.wifiutils;

/** How a scanned network is secured, as WiFiScanInfo reads it from the scan's capabilities. */
public enum WiFiCipherType {
    WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_NO_PASS, WIFI_CIPHER_INVALID
}

/*
 * Wraps a Wi-Fi scan result with its saved configuration, a level and a connection state, so
 * network lists can be sorted, described and passed between Android components. Ordering uses
 * level alone, the cipher type is derived from the scan result's capabilities text, and the parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package com.thanosfisherman.wifiutils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class WiFiScanInfo implements Comparable<WiFiScanInfo>, Parcelable
{
    public ScanResult scanResult;
    public WifiConfiguration wifiConfiguration;
    public int level;
    /**
     * Starts as disconnected until a caller sets another state.
     */
    public int connectType = WiFiConnectType.DISCONNECTED.type;

    public WiFiScanInfo() {
    }

    @Override
    public int compareTo(WiFiScanInfo other) {
        // Sorts higher levels first: this -40, other -70 gives -30, so this comes first.
        return other.level - this.level;
    }

    public WiFiCipherType getCipherType()
    {
        if (scanResult == null) return WiFiCipherType.WIFI_CIPHER_INVALID;
        String capabilities = scanResult.capabilities;
        if (TextUtils.isEmpty(capabilities)) return WiFiCipherType.WIFI_CIPHER_INVALID;
        // The WPA checks run before the WEP checks, so capabilities matching both groups report
        // WPA.
        if (capabilities.contains("") || capabilities.contains("") || capabilities.contains("") || capabilities
                .contains(""))
        {
            return WiFiCipherType.WIFI_CIPHER_WPA;
        }
        else if (capabilities.contains("") || capabilities.contains(""))
        {
            return WiFiCipherType.WIFI_CIPHER_WEP;
        }
        else
        {
            return WiFiCipherType.WIFI_CIPHER_NO_PASS;
        }
    }


    @NonNull
    @Override
    public String toString() {
        // Needs a non-null scanResult; the type field is the cipher enum's ordinal.
        return "{\"SSID\":\"" + this.scanResult.SSID + "\"," +
                "\"type\":" + this.getCipherType().ordinal() + "," +
                "\"level\":" + this.level + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor below.
        dest.writeParcelable(this.scanResult, flags);
        dest.writeParcelable(this.wifiConfiguration, flags);
        dest.writeInt(this.level);
        dest.writeInt(this.connectType);
    }

    public WiFiScanInfo(Parcel in) {
        this.scanResult = in.readParcelable(ScanResult.class.getClassLoader());
        this.wifiConfiguration = in.readParcelable(WifiConfiguration.class.getClassLoader());
        this.level = in.readInt();
        this.connectType = in.readInt();
    }

    public static final Creator<WiFiScanInfo> CREATOR = new Creator<WiFiScanInfo>() {
        @Override
        public WiFiScanInfo createFromParcel(Parcel source) {
            return new WiFiScanInfo(source);
        }

        @Override
        public WiFiScanInfo[] newArray(int size) {
            return new WiFiScanInfo[size];
        }
    };
}

/*
 * Reads the active network's capabilities from ConnectivityManager to tell whether it can reach
 * the internet and which transport carries it; isAvailable and getNetworkType use the app context
 * from Utils, while the other two take a context. The Wi-Fi name comes from WifiManager's
 * connection info.
 */
package ad.nativead.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

/** The current network: kind, Wi-Fi name and whether one is up. */
public class NetworkHelper {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Only the INTERNET capability is tested, so a network that declares internet access but
        // has not been validated still counts as available.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAvailable() {
        return isNetworkAvailable(Utils.getApp());
    }

    /** WIFI, CELLULAR, ETHERNET, OTHER or NONE. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No active network yields null capabilities, which is reported as NONE.
        if (caps == null) return "NONE";
        // Transports are checked in the order Wi-Fi, cellular, ethernet, so a network reporting
        // several is named by the first one that matches.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "CELLULAR";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ETHERNET";
        return "OTHER";
    }

    public static String getWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // The system returns a readable SSID wrapped in double quotes, which are stripped here:
        // "\"Home\"" becomes Home. A missing manager or connection info gives an empty string.
        return info == null ? "" : info.getSSID().replace("\"", "");
    }
}

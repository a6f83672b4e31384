/*
 * Lists the device's global IPv6 addresses by walking every network interface and each of its
 * addresses. Loopback and link-local ones are skipped, and scope suffixes are stripped.
 */
package ad.nativead.support;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Device parameters the SDKs report. */
public class SdkParamsProvider {
    /** The device's global IPv6 addresses (no loopback or link-local ones), comma-joined. */
    public static String collectIpv6Addresses() {
        List<String> addresses = new ArrayList<>();
        try {
            // If enumeration fails, including a null list from getNetworkInterfaces, the exception
            // is swallowed and the addresses found so far are kept.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        String host = address.getHostAddress();
                        // Drops the scope id, so "2001:db8::1%wlan0" becomes "2001:db8::1".
                        int scope = host.indexOf('%');
                        addresses.add(scope < 0 ? host : host.substring(0, scope));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // With no address found, this gives an empty string.
        return String.join(",", addresses);
    }
}

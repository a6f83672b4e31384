/*
 * Checks NetworkStateReceive and NetworkStateManager together. Application start must register the
 * receiver for CONNECTIVITY_ACTION. The receiver, called directly, must publish connectivity into
 * the manager's LiveData. The first broadcast publishes nothing. Later ones report the active
 * network from Robolectric's shadowed ConnectivityManager: first a disconnected Wi-Fi network,
 * then a connected one with the internet capability.
 */
package nu.vellania.catalyst.base.network.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    @Test
    public void appStartRegistersTheReceiverForConnectivityChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // Scans every registered receiver. The flag becomes true only for a NetworkStateReceive
        // whose filter has the connectivity action.
        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            registered |= w.broadcastReceiver instanceof NetworkStateReceive
                    && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(registered);
    }

    @Test
    public void changesAfterTheFirstBroadcastReachTheLiveData() {
        Context ctx = RuntimeEnvironment.getApplication();
        NetworkStateReceive receive = new NetworkStateReceive();
        // the action the receiver compares is a hidden string, which reads as ""
        Intent change = new Intent("");
        NetworkStateManager manager = NetworkStateManager.Companion.getInstance();
        // The manager is a shared instance, so its LiveData is nulled to keep values from app
        // start or earlier tests from satisfying the assertions.
        manager.getNetworkStateLiveData().setValue(null);
        receive.onReceive(ctx, change); // the sticky broadcast at registration
        assertNull(manager.getNetworkStateLiveData().getValue());

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network becomes the active one, so the next call publishes a
        // not-connected state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        receive.onReceive(ctx, change);
        assertFalse(manager.getNetworkStateLiveData().getValue().isConnected());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The capabilities are attached to the active network itself, so a capability lookup on it
        // finds INTERNET.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        receive.onReceive(ctx, change);
        assertTrue(manager.getNetworkStateLiveData().getValue().isConnected());
        // A broadcast with the real connectivity action must keep the connected state that was
        // already published.
        receive.onReceive(ctx, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(true, manager.getNetworkStateLiveData().getValue().isConnected());
    }
}

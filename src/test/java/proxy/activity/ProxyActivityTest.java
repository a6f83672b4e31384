/*
 * Registers Recorder for the proxy's name in ActivityClassRegistry, then drives two ProxyActivity
 * instances through Robolectric lifecycles. Recorder appends each forwarded call to a shared
 * static list, so the final string shows the order of calls: setActivity first, then the lifecycle
 * calls. The back press in between is answered by the service, and returning true is expected to
 * keep the activity from finishing.
 */
package proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lifecycle.proxy.activity.ActivityClassRegistry;
import me.lyft.android.infrastructure.activity.IActivityLifecycleService;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {
    /**
     * Static because the proxy instantiates Recorder itself from the registered class, leaving the
     * test no instance to read. It is cleared at the start of the test.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Records only the calls the assertion checks. getResources hands back the host's resources
     * unchanged.
     */
    public static class Recorder implements IActivityLifecycleService {
        public void setActivity(Activity activity) { calls.add("setActivity " + activity.getClass().getSimpleName()); }
        public void finish() { calls.add("finish"); }
        public Resources getResources(Resources hostResources) { return hostResources; }
        public void onActivityResult(int requestCode, int resultCode, Intent data) { }
        public void onAttachedToWindow() { }
        /**
         * Returns true so the proxy treats back as handled, which the isFinishing check depends
         * on.
         */
        public boolean onBackPressed() { calls.add("onBackPressed"); return true; }
        public void onCreate(Bundle savedInstanceState) { calls.add("onCreate"); }
        public void onDestroy() { calls.add("onDestroy"); }
        public void onDetachedFromWindow() { }
        public void onNewIntent(Intent intent) { }
        public void onPause() { calls.add("onPause"); }
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }
        public void onRestart() { }
        public void onRestoreInstanceState(Bundle savedInstanceState) { }
        public void onResume() { calls.add("onResume"); }
        public void onSaveInstanceState(Bundle outState) { }
        public void onStart() { calls.add("onStart"); }
        public void onStop() { calls.add("onStop"); }
        public void onWindowFocusChanged(boolean hasFocus) { }
    }

    @Test
    public void forwardsLifecycleToTheServiceRegisteredForItsName() {
        calls.clear();
        // the activity's name is a hidden string, which reads as ""
        ActivityClassRegistry.register("", Recorder.class);
        ProxyActivity activity = Robolectric.buildActivity(ProxyActivity.class).create().start().resume().get();
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        // The second instance runs the full lifecycle and gets its own setActivity and onCreate,
        // which is why they appear twice in the expected list. The first instance is never paused,
        // so no pause calls come from it.
        Robolectric.buildActivity(ProxyActivity.class).create().start().resume().pause().stop().destroy();
        assertEquals("[setActivity ProxyActivity, onCreate, onStart, onResume, onBackPressed, "
                + "setActivity ProxyActivity, onCreate, onStart, onResume, onPause, onStop, onDestroy]", calls.toString());
    }
}

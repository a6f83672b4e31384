/*
 * Registers a launcher activity with Robolectric's package manager, runs a NotifySkipHandler over
 * a PushMessage whose item has skip type 1 and a page param, then waits for the started activity
 * and the click callback. The handler gets its context and callback before run(). The polling loop
 * lets either result arrive after run() returns, and the test fails only if they have not both
 * arrived within the wait.
 */
package com.vivo.push.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vivo.push.message.PushMessage;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.CopyOnWriteArrayList;

/** A click on a notification of skip type 1 opens the app's launch activity with the notification's params. */
@RunWith(RobolectricTestRunner.class)
public class NotifySkipHandlerTest {

    @Test
    public void clickOpensTheLaunchActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launch = new ComponentName(app, "ru.brideto.amorphous.wifi.launch.LaunchActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The MAIN/LAUNCHER filter makes this activity resolvable as the package's launcher entry,
        // which the component assertion below depends on.
        packages.addActivityIfNotPresent(launch);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launch, filter);

        InsideNotificationItem item = new InsideNotificationItem();
        item.skipType = 1;
        item.params.put("page", "clean");
        // A thread-safe list, because the callback may add to it from another thread while the
        // loop below reads its size.
        CopyOnWriteArrayList<UPSNotificationMessage> clicked = new CopyOnWriteArrayList<>();
        NotifySkipHandler handler = new NotifySkipHandler(new PushMessage(app.getPackageName(), 9L, item));
        handler.setContext(app);
        handler.setCallback(new OpenClientPushMessageReceiver() {
            @Override
            public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
                clicked.add(message);
            }
        });
        handler.run();

        Intent started = null;
        // Polls up to 100 times with a 20 ms sleep, about two seconds, and stops once an activity
        // has been taken and a click recorded. getNextStartedActivity removes the intent it
        // returns, so it is only called until one is found.
        for (int i = 0; i < 100 && (started == null || clicked.isEmpty()); i++) {
            if (started == null) {
                started = shadowOf(app).getNextStartedActivity();
            }
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(launch, started.getComponent());
        // The item's params reach the started intent as string extras.
        assertEquals("clean", started.getStringExtra("page"));
        // Exactly one callback, so a single run reports the click once.
        assertEquals(1, clicked.size());
    }
}

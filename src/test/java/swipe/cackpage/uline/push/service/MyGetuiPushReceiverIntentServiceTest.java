/*
 * Runs the Getui intent service under Robolectric with the analytics test application. One test
 * lets PushHelper.initPush start the service, then checks the "getui" preferences for the alias
 * encoded from the product id plus the app label. The other test hands the service a
 * notification-click intent and checks that exactly one analytics event is recorded.
 */
package swipe.cackpage.uline.push.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.nativead.support.AliasEncoder;
import ad.nativead.support.AppInfoProvider;
import ad.nativead.support.PushHelper;
import ad.nativead.support.ThinkingAnalyticsTracker;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtilsTest;

/** Getui: the client id from PushHelper.initPush binds the alias; a notification click is tracked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThinkTrackUtilsTest.TaApp.class)
public class MyGetuiPushReceiverIntentServiceTest {

    @Test
    public void clientIdFromInitPushBindsTheAppsAlias() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is static, so it is reset before initPush is called in this test.
        PushHelper.initialized = false;
        PushHelper.INSTANCE.initPush(app);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyGetuiPushReceiverIntentService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent that initPush started, with no flags and start id
        // 1.
        Robolectric.buildService(MyGetuiPushReceiverIntentService.class, started).create().startCommand(0, 1);

        String alias = AliasEncoder.encode(BaseParams.INSTANCE.getParams().getProductId() + AppInfoProvider.INSTANCE.getAppLabel(app));
        assertEquals(alias, app.getSharedPreferences("getui", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void notificationClickIsTracked() {
        // The recorded events live in a static SDK object, so the new event is looked up at the
        // index taken before the click.
        int before = ThinkingAnalyticsTracker.sdk.events.size();
        Intent click = new Intent().putExtra(GTIntentService.EXTRA_CLICKED, new GTNotificationMessage("task-1", "msg-1", "hi"));
        Robolectric.buildService(MyGetuiPushReceiverIntentService.class, click).create().startCommand(0, 1);

        assertEquals(before + 1, ThinkingAnalyticsTracker.sdk.events.size());
        assertEquals("", ThinkingAnalyticsTracker.sdk.events.get(before).first);
    }
}

package nu.vellania.catalyst.base.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.util.Pair;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.List;

import ad.nativead.support.EventTracker;
import ad.nativead.support.ThinkingAnalyticsTracker;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import garranor.osrket.scription.UmStaticsUtils;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.consts.BaseParamsBuilder;
import nu.vellania.catalyst.base.utils.KeyValueUtils;
import we.pressure.light.BaseApp;

/** The analytics facade: the Application's start starts the SDK, and the app's events reach it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThinkTrackUtilsTest.TaApp.class)
public class ThinkTrackUtilsTest {

    /** The app's start with the analytics app id and server set (the app's sources don't give them). */
    public static class TaApp extends BaseApp {
        @Override
        public void initConfig() {
            BaseParamsBuilder.Builder builder = new BaseParamsBuilder.Builder();
            builder.setTdAppId("ta-test");
            builder.setTdServerUrl("http://127.0.0.1:9/");
            BaseParams.INSTANCE.initParams(builder.build());
        }

        @Override
        public void initAdInfo() {
        }
    }

    @Before
    public void fresh() {
        ThinkingAnalyticsTracker.sdk.events.clear();
    }

    @Test
    public void startedSdkGetsLaunchPageWidgetAndAdShowEvents() throws Exception {
        ThinkingAnalyticsSDK sdk = ThinkingAnalyticsTracker.sdk;
        assertTrue(ThinkingAnalyticsTracker.sdkReady);
        assertEquals("ta-test", sdk.config.appId);
        assertEquals(5, sdk.autoTrack.size());

        UmStaticsUtils.trackLaunchEvent("splash", "shown");
        ThinkTrackUtils.trackPageViewStart("home", "launcher");
        EventTracker.trackEventSimple("added", "wifi_widget");
        ThinkTrackUtils.trackAdShow("splash", "launch", "12.5", "splash_main", "p1", "u1", "csj", null, "s1",
                0, 0, 0, 0, "");

        // The hidden strings make every event name and property key "": each event keeps the last value put.
        List<Pair<String, JSONObject>> events = sdk.events;
        assertEquals(4, events.size());
        assertEquals("", events.get(0).first);
        assertTrue(events.get(0).second.has(""));
        assertEquals("launcher", events.get(1).second.get(""));
        assertEquals("wifi_widget", events.get(2).second.get(""));
        assertEquals(12.5, events.get(3).second.getDouble(""), 0.0);
    }

    @Test
    public void adCloseRequestAndResponseAreReported() {
        ThinkTrackUtils.trackAdClose("splash", "launch", "12.5", "splash_main", "p1", "u1", "csj", null);
        ThinkTrackUtils.trackAdRequest("splash", "launch", "splash_main", "p1");
        ThinkTrackUtils.trackAdResponse("splash", "launch", "splash_main", "p1", "u1", "csj", true, 0, null);
        assertEquals(3, ThinkingAnalyticsTracker.sdk.events.size());
    }

    @Test
    public void eventsBeforeTheStartWaitAndGoInOrder() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        ThinkingAnalyticsTracker.sdkReady = false;
        ThinkingAnalyticsTracker.pendingEvents = new ArrayDeque<>();
        ThinkTrackUtils.trackEvent("first");
        ThinkTrackUtils.trackEvent("second", new JSONObject().put("n", 2));
        assertTrue(ThinkingAnalyticsTracker.sdk.events.isEmpty());

        ThinkingAnalyticsTracker.initSdk(RuntimeEnvironment.getApplication(), "ta-test", "http://127.0.0.1:9/");

        List<Pair<String, JSONObject>> events = ThinkingAnalyticsTracker.sdk.events;
        assertEquals(2, events.size());
        assertEquals("first", events.get(0).first);
        assertEquals("second", events.get(1).first);
        assertEquals(2, events.get(1).second.getInt("n"));
        assertEquals("a1b2c3", ThinkingAnalyticsTracker.sdk.accountId);
        assertTrue(ThinkingAnalyticsTracker.pendingEvents.isEmpty());
    }

    @Test
    public void changedUserAttributesReplaceTheOnesReportedBefore() throws Exception {
        ThinkingAnalyticsSDK sdk = ThinkingAnalyticsTracker.sdk;
        // An earlier report: cached on the device and on the user's profile.
        KeyValueUtils.setString("", new JSONObject().put("", "earlier").put("promoted", "p1").toString());
        sdk.user_set(new JSONObject().put("", "earlier"));

        ThinkingAnalyticsTracker.reportUserAttributes();

        String reported = new JSONObject(KeyValueUtils.getString("")).getString("");
        assertNotEquals("earlier", reported);
        assertEquals(reported, String.valueOf(sdk.userProperties.get("")));
    }
}

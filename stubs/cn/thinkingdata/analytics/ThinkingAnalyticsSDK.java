// Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.analytics, not on Maven Central). It sends
// nothing: it keeps the events it is given (with the super properties merged in, as the SDK sends them),
// the user properties and the ids, so that a run can read them back. Called members only.
package cn.thinkingdata.analytics;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_START, APP_INSTALL, APP_END, APP_CRASH, APP_CLICK }

    private static ThinkingAnalyticsSDK instance;

    public final TDConfig config;
    public final List<Pair<String, JSONObject>> events = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject userProperties = new JSONObject();
    public final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    public String distinctId;
    public String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    /**
     * Keeps a single instance, replaced when a new app id arrives; the real SDK keeps one instance
     * per app id.
     */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        if (instance == null || !instance.config.appId.equals(config.appId)) {
            instance = new ThinkingAnalyticsSDK(config);
        }
        return instance;
    }

    /**
     * Empty here; the real SDK switches its log output on or off.
     */
    public static void enableTrackLog(boolean enable) {
    }

    /**
     * Ignored here; the real SDK uses the timestamp to correct event times.
     */
    public static void calibrateTime(long timestamp) {
    }

    public void track(String eventName) {
        track(eventName, new JSONObject());
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        merge(superProperties, all, true);
        if (properties != null) merge(properties, all, true);
        events.add(new Pair<>(eventName, all));
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void login(String accountId) {
        this.accountId = accountId;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        merge(properties, superProperties, true);
    }

    public synchronized void user_set(JSONObject properties) {
        merge(properties, userProperties, true);
    }

    public synchronized void user_setOnce(JSONObject properties) {
        merge(properties, userProperties, false);
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrack.clear();
        autoTrack.addAll(types);
    }

    private static void merge(JSONObject from, JSONObject to, boolean overwrite) {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!overwrite && to.has(key)) continue;
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}

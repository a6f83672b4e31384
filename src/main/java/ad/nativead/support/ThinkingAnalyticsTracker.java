/*
 * Wraps the ThinkingData analytics SDK behind static calls that report events, global super
 * properties and user profile properties. Until initSdk succeeds, events go into a FIFO queue
 * capped at 200 entries. initSdk then, in order, builds super properties, turns on auto-tracking,
 * identifies the user, marks the tracker ready and replays the queue. The user profile sync stores
 * the last uploaded profile locally as JSON and skips the upload when the new profile matches it.
 * The static fields are shared by every method.
 */
package ad.nativead.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.thinkingdata.analytics.TDConfig;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import nu.vellania.catalyst.base.account.bean.AttrUserInfo;
import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.product.ProductUtils;
import nu.vellania.catalyst.base.utils.ChannelUtils;
import nu.vellania.catalyst.base.utils.ContextUtil;
import nu.vellania.catalyst.base.utils.KeyValueUtils;
import nu.vellania.catalyst.base.utils.TestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点管理器，统一封装ThinkingData的初始化、事件上报、用户属性设置等操作。
 * 提供事件缓冲队列（SDK未就绪时缓存）、超级属性构建（设备/网络/系统信息）、
 * 用户登录标识、自动埋点、应用状态上报以及用户属性差异同步功能。
 */
public class ThinkingAnalyticsTracker {

    /**
     * Created lazily on the first isSameDay call that reaches the comparison, then reused by every
     * later call.
     */
    public static SimpleDateFormat dateFormat;
    public static final String keyName = StringLookup.decodeString(new byte[]{}, new byte[]{});

    static {
        StringLookup.decodeString(new byte[]{}, new byte[]{});
        StringLookup.decodeString(new byte[]{}, new byte[]{});
    }

    /**
     * Stays null until initSdk runs with a non-empty appId and serverUrl; each method that uses it
     * directly, except the flush, first returns early on null.
     */
    public static ThinkingAnalyticsSDK sdk = null;
    /**
     * Holds event name and property pairs in arrival order while sdkReady is false; 200 is only
     * the initial capacity, and the enqueue methods enforce the cap.
     */
    public static Deque<Pair<String, JSONObject>> pendingEvents = new ArrayDeque<>(200);
    /**
     * Set to true only as the last step of a successful initSdk, so events sent earlier are queued
     * and repeated initSdk calls are ignored.
     */
    public static boolean sdkReady = false;

    /** 依次投递缓冲队列中的所有事件（先进先出） */
    public static void flushPendingEvents() {
        Pair<String, JSONObject> pair;
        // pollFirst returns null once the deque is empty, which ends the loop; events are removed
        // as they are sent, so a second flush sends nothing twice.
        while ((pair = pendingEvents.pollFirst()) != null) {
            sdk.track(pair.first, pair.second);
        }
    }

    /** 构建注册超级属性，包含渠道、设备、网络等全局公共属性 */
    public static void buildSuperProperties() {
        // Without an instance there is nowhere to register properties, so nothing is built.
        if (sdk == null) {
            return;
        }
        try {
            // Any exception outside the JSON puts, for example from a getter, is swallowed and no
            // super properties are registered at all.
            Context ctx = ContextUtil.get().getContext();
            JSONObject superProps = new JSONObject();
            try {
                // With org.json, putting a null value removes the key, so an empty channel omits
                // this property rather than sending an empty string.
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(ChannelUtils.getAChannel()) ? null : ChannelUtils.getAChannel());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        ProductUtils.getProductId());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        AppUtils.getAppName());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        ChannelUtils.getChannelFromApk(ctx));
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        AppUtils.getAppVersionName());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        DeviceIdentifier.getOaid());

                // 两个指定渠道以外额外上报MAC地址
                if (!ChannelUtils.getChannelFromApk(ctx).equals(
                        StringLookup.decodeString(new byte[]{}, new byte[]{})) &&
                        !ChannelUtils.getChannelFromApk(ctx).equals(
                                StringLookup.decodeString(new byte[]{}, new byte[]{}))) {
                    // Added only when the channel read from the APK differs from both comparison
                    // values.
                    superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                            DeviceIdentifier.getMacAddress(ctx));
                }

                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        DeviceIdentifier.getSecurityPatch());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        DeviceIdentifier.getSystemProperty());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        NetworkHelper.getNetworkType());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        NetworkHelper.getWifiSsid(ctx));
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        ProcessInfoProvider.getFontScale(ctx));

                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        RomPropertyReader.getRomVersion());

                //收集ipv6地址
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        SdkParamsProvider.collectIpv6Addresses());

                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        BaseParams.INSTANCE.getParams().getSdkVersion());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        BaseParams.INSTANCE.getParams().getS1Version());
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        BaseParams.INSTANCE.getParams().getS2Version());

                // isSameDay has a side effect: on the first run with no stored date, it stores one
                // and this property becomes true.
                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        isSameDay(System.currentTimeMillis()));

                superProps.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                        new Date(ConfigManager.INSTANCE.getFirstOpenAppTime()));

                String isSameDayKey=StringLookup.decodeString(new byte[]{}, new byte[]{})
                        +isSameDay(System.currentTimeMillis());
            } catch (JSONException e) {
                // A JSON failure only stops adding further keys; the properties put so far are
                // still registered below.
                e.printStackTrace();
            }
            String setKey=StringLookup.decodeString(new byte[]{}, new byte[]{});
            // ThinkingData attaches super properties to each event tracked after this call,
            // including replayed queued ones, because initSdk builds them before flushing.
            sdk.setSuperProperties(superProps);
        } catch (Exception e) {
        }
    }

    /** 记录首次打开应用的时间戳到本地存储（仅首次生效） */
    public static void recordFirstOpenTime() {
        // A stored non-empty value means the first-open stamp already exists and must not be
        // overwritten.
        String str = KeyValueUtils.getString(StringLookup.decodeString(new byte[]{}, new byte[]{}));
        if (str == null || TextUtils.isEmpty(str)) {//没有时间才注册，第一次打开的时间
            // Stores the current time formatted as text, so only the first call on an install
            // takes effect.
            KeyValueUtils.setString(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                    TimeStampHelper.stamp(System.currentTimeMillis(),
                            StringLookup.decodeString(new byte[]{}, new byte[]{})));
        }
    }

    /** 上报无属性事件，SDK未就绪时缓存至队列 */
    public static void enqueueEvent(String eventName) {
        StringLookup.decodeString(new byte[]{}, new byte[]{});
        String logTag=StringLookup.decodeString(new byte[]{}, new byte[]{});
        String logMessage=logTag+eventName;
        // Once the SDK is ready, events bypass the queue.
        if (sdkReady) {
            try {
                // A failing track call is logged and the event is dropped, not queued.
                sdk.track(eventName);
            } catch (Exception e) {
                 e.printStackTrace();
            }
        } else {
            //  限制缓冲队列大小，超过200条时丢弃最早的事件
            if (pendingEvents.size() >= 200) {
                // Example: with 200 events queued, the 201st evicts the oldest, so the size stays
                // at 200 and the newest events survive.
                pendingEvents.pollFirst();
            }
            // An empty property object lets the flush call the same two-argument track for every
            // queued entry.
            pendingEvents.add(new Pair<>(eventName, new JSONObject()));
        }
    }

    /** 初始化ThinkingData SDK，同时完成超级属性构建、自动埋点开启 */
    public static void initSdk(Context ctx, String appId, String serverUrl) {
        // Makes initialization run only once; if appId or serverUrl is empty, nothing changes and
        // events keep queuing.
        if (sdkReady) return;
        if (!StringUtils.isEmpty(appId) && !StringUtils.isEmpty(serverUrl)) {
            // The first-open stamp is written before the SDK exists, so it is in place before the
            // super properties are built.
            recordFirstOpenTime();
            TDConfig cfg = TDConfig.getInstance(ctx, appId, serverUrl);
            cfg.setMode(TDConfig.ModeEnum.NORMAL);
            // Multi-process mode is enabled in the SDK config.
            cfg.setMutiprocess(true);
            // The SDK must be assigned before the next three calls, since each returns immediately
            // while sdk is null.
            sdk = ThinkingAnalyticsSDK.sharedInstance(cfg);
            buildSuperProperties();
            enableAutoTrack();
            identifyUser();
            ThinkingAnalyticsSDK.enableTrackLog(TestUtils.isDebug());
            // Calibrates SDK timestamps against the device clock at init time.
            ThinkingAnalyticsSDK.calibrateTime(System.currentTimeMillis());
            // The flag is set before flushing, so events arriving after this point go directly to
            // the SDK.
            sdkReady = true;
            flushPendingEvents();
        }
    }

    /** 用户登录标识：以产品ID拼接AndroidID作为唯一标识，并以AndroidID登录 */
    public static void identifyUser() {
        if (sdk == null) {
            return;
        }
        JSONObject propsMark = new JSONObject();
        try {
            // The distinct ID is the product ID, a fixed separator and the Android ID; the login
            // account ID below is the Android ID alone.
            sdk.identify(ProductUtils.getProductId() +StringLookup.decodeString(new byte[]{}, new byte[]{})
                    +DeviceIdentifier.getAndroidId(ContextUtil.get().getContext()));
            sdk.login(DeviceIdentifier.getAndroidId(ContextUtil.get().getContext()));

        }catch (Exception e){
             e.printStackTrace();
        }
        String bindKey=StringLookup.decodeString(new byte[]{}, new byte[]{});
        sdk.user_set(propsMark);
    }

    /** 开启SDK自动埋点：应用启动、安装、退出、崩溃、点击等生命周期事件 */
    public static void enableAutoTrack() {
        if (sdk == null) {
            return;
        }
        // These five lifecycle event types are turned on together in one call.
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypes = new ArrayList<>();
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK);

        JSONObject props = new JSONObject();
        try {
            // A failure is only logged; manual tracking keeps working without auto-tracking.
            sdk.enableAutoTrack(eventTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 上报自定义事件（携带属性），SDK未就绪时缓存至队列 */
    public static void trackEvent(String eventName, JSONObject props) {
        StringLookup.decodeString(new byte[]{}, new byte[]{});
        String logTag=StringLookup.decodeString(new byte[]{}, new byte[]{});
        String logMessage=logTag+eventName
                +StringLookup.decodeString(new byte[]{}, new byte[]{})+props.toString();
        if (sdkReady) {
            try {
                // A throwing track call drops the event after logging it.
                sdk.track(eventName, props);
            } catch (Exception e) {
               e.printStackTrace();
            }
        } else {
            if (pendingEvents.size() >= 200) {
                pendingEvents.pollFirst();
            }
            // The caller's JSONObject is queued by reference, so changes made to it before the
            // flush appear in the event that is sent.
            pendingEvents.add(new Pair<>(eventName, props));
        }
    }

    /** 判断给定时间是否与本地记录的日期为同一天，无记录时写入当前时间并返回true */
    public static boolean isSameDay(long time) {
        // An empty default means a missing value follows the same path as an empty stored value.
        String str = KeyValueUtils.getString(StringLookup.decodeString(new byte[]{}, new byte[]{}), "");
        if (StringUtils.isEmpty(str)) {//没有时间才注册，第一次打开的时间
            KeyValueUtils.setString(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                    TimeStampHelper.stamp(System.currentTimeMillis(),
                            StringLookup.decodeString(new byte[]{}, new byte[]{})));
            // The first call on an install always reports the same day, because the stored stamp
            // was just written.
            return true;
        }
        try {
            // The format pattern is fixed, so one instance serves every call.
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringLookup.decodeString(new byte[]{}, new byte[]{}), Locale.getDefault());
            }
            // The result is a plain string equality between the stored text and the given time
            // formatted with this pattern.
            return str.equals(dateFormat.format(Long.valueOf(time)));
        } catch (Exception ignored) {
        }
        // Any formatting or parsing failure falls through to reporting the same day.
        return true;
    }

    /** 同步应用状态标识（关停、审核）到用户属性 */
    public static void reportAppFlags() {
        if (sdk == null) {
            return;
        }
        JSONObject flags = new JSONObject();
        try {
            // Shutdown and verify states come from ConfigManager; a failed put is only logged, and
            // whatever keys were added are still sent.
            flags.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                    ConfigManager.isAppNewShutDown());
            flags.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                    ConfigManager.isAppNewVerify());
        } catch (Exception e) {
           e.printStackTrace();
        }
        String appKey=StringLookup.decodeString(new byte[]{}, new byte[]{});
        sdk.user_set(flags);
    }

    /** 同步用户属性（注册时间、归因类型、登录信息等）、支持差异比对避免重复写入 */
    public static void reportUserAttributes() {
        if (sdk == null) {
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            // The registration time is derived from the stored first-open time, so it is present
            // even when no attribution info exists.
            profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}),
                    new Date(ConfigManager.INSTANCE.getFirstOpenAppTime()));
            AttrUserInfo attrInfo = UserInfoProvider.getAttrInfo();
            // With no attribution info, the profile holds only the registration time.
            if (attrInfo != null) {
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), attrInfo.getAttrType());
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), attrInfo.getAdvertType());
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), attrInfo.getBackType());
                // The promote account ID is omitted when empty, so an older non-empty value from a
                // previous sync is not cleared with an empty one.
                if (!TextUtils.isEmpty(attrInfo.getPromoteAccountId())) {
                    profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), attrInfo.getPromoteAccountId());
                }

                // As with the super properties, a null value removes the key, so an empty channel
                // is left out.
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), TextUtils.isEmpty(ChannelUtils.getAChannel()) ? null : ChannelUtils.getAChannel());
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), new Date(ConfigManager.getKey_ta_event_user_login_time()));
                // ConfigManager.isAuditing() 为true表示审核状态，此处取反上报
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), !ConfigManager.isAuditing());
                // The city blacklist flag is reported as ConfigManager returns it, without
                // inversion.
                profile.put(StringLookup.decodeString(new byte[]{}, new byte[]{}), ConfigManager.isCityBlack());

            }

            // The last uploaded profile is cached as a JSON string; an empty value means no sync
            // has happened yet.
            String savedProps = KeyValueUtils.getString(StringLookup.decodeString(new byte[]{}, new byte[]{}), "");
            if (!StringUtils.isEmpty(savedProps)) {
                // A malformed cached string throws JSONException, which the outer catch logs, so
                // nothing is uploaded and the cache is left unchanged.
                JSONObject existing = new JSONObject(savedProps);
                // 比對新舊用戶屬性 是否一樣 如果一樣就不調用接口
                if (!JsonDiff.compareJson(existing, profile)) {
                    // 更新本地緩存
                    KeyValueUtils.setString(StringLookup.decodeString(new byte[]{}, new byte[]{}), profile.toString());
                    // 調用接口
                    sdk.user_set(profile);

                    String logMsg=StringLookup.decodeString(new byte[]{}, new byte[]{})+profile.toString();
                }
                else {
                    String infoMsg=StringLookup.decodeString(new byte[]{}, new byte[]{});
                }
            } else {
                // 沒有緩存就講新的數據緩存
                KeyValueUtils.setString(StringLookup.decodeString(new byte[]{}, new byte[]{}), profile.toString());
                // On the first sync, user_setOnce only fills properties that have no value yet on
                // the user; later changes go through user_set above.
                sdk.user_setOnce(profile);

                String logMsg2=StringLookup.decodeString(new byte[]{}, new byte[]{})+profile.toString();
            }

        } catch (JSONException e) {
             e.printStackTrace();
        }

    }

}

/*
 * Builds the ad SDK configuration with mediation, starts the SDK once, and later pushes updated
 * user-segment info to the mediation manager. `init` delegates to `doInit`, which calls
 * `buildV2Config`. That config records the builder on `GromoreAdSdk`, loads an optional local JSON
 * config and attaches privacy controls. Most data choices branch on `AppState.isRestricted()`.
 * `updateConfig` and `updateConfig4Time` both reuse `getUserInfoForSegment` and pass its result to
 * `TTAdSdk.getMediationManager()`. `sInit` is the shared flag that tells later `init` calls
 * whether to skip setup.
 */
package io.current.organism.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.qq.e.comm.managers.setting.GlobalSetting;

import io.current.organism.GromoreAdSdk;
import io.current.organism.utils.FileUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.nativead.support.StringDecoder;
import ad.nativead.support.DeviceIdentifier;
import ad.nativead.support.AppState;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.utils.AppUtils;
import nu.vellania.catalyst.base.utils.CDateUtils;
import nu.vellania.catalyst.base.utils.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MTTAdManagerHolder {

    /**
     * Becomes true only inside the `TTAdSdk.start` success callback; `doInit` and `isInit` read
     * it.
     */
    public static boolean sInit;
    /**
     * Key under which the OAID is placed in the mediation local-extra map in `buildV2Config`.
     */
    public static final String OAID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Gets exactly one of `success` or `fail` per `doInit` call; `success` also fires at once when
     * the SDK was already started.
     */
    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    /**
     * Stores the builder and launch class on `GromoreAdSdk` before building, so those are set even
     * if SDK start later fails.
     */
    private static TTAdConfig buildV2Config(Context context, GromoreSdkBuilder builder) {
        GromoreAdSdk.INSTANCE.setConfigBuilder(builder);
        GromoreAdSdk.INSTANCE.setLaunchClazz(builder.getLaunchClazz());
        String configFile = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject jsonObject = null;
        // When the decoded file name is empty, no file is read and null goes to
        // `setCustomLocalConfig`.
        if (!TextUtils.isEmpty(configFile)) {
            String json = FileUtils.getJson(configFile, context);
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                // Malformed JSON leaves `jsonObject` null and initialisation continues without a
                // local config.
                e.printStackTrace();
            }
        }

        // 关闭广点通获取已安装应用
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // The restriction check runs each time the SDK asks for the app list, not when this object
        // is built, so a later change in `AppState` takes effect.
        MediationPrivacyConfig mediationPrivacyConfig = new MediationPrivacyConfig() {

            @Override
            public List<String> getCustomAppList() {
                // 受限状态下不上报应用安装列表
                if (AppState.isRestricted()) {
                    return Collections.emptyList();
                }
                List<String> list = AppUtils.getAllInstallPackage(context);
                return list;
            }
        };

        Map<String, Object> extra = new HashMap<>();

        // The OAID is read once here at config build time; later changes are not pushed by this
        // class.
        extra.put(OAID_KEY, DeviceIdentifier.getOaid());

        // 配置V2信息
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(builder.getAppId())
                .appName(io.current.organism.utils.AppUtils.getAppName(context))
                .debug(builder.isDebug())
                .allowShowNotify(false) // 是否允许sdk弹出通知
                .supportMultiProcess(true) //支持多进程
                .useMediation(true)
                //配置mediation融合功能使用的相关信息
                .setMediationConfig(new MediationConfig.Builder()
                        .setLocalExtra(extra)
                        .setCustomLocalConfig(jsonObject)
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment(context))
                        .build())
                .customController(new TTCustomController() {

                    // Each override below either denies a data source outright, defers to the SDK
                    // default, or decides by `AppState.isRestricted()`.
                    @Override
                    public boolean isCanUseLocation() {
                        //返回false代表不可以获取地理位置
                        return false;
                    }

                    @Nullable
                    @Override
                    public String getAndroidId() {
                        // Defers to the default implementation; whether Android ID is used at all
                        // is decided by `isCanUseAndroidId`.
                        return super.getAndroidId();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // Android ID access is allowed only while the app is not restricted.
                        return !AppState.isRestricted();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean alist() {
                        //返回false代表不可以获取安装列表信息
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        //返回false代表不可以读取phone状态
                        return false;
                    }

                    @Override
                    public String getMacAddress() {
                        // Always reports an empty MAC address instead of a real one.
                        return "";
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        // In restricted state this also changes global settings as a side effect,
                        // and returns a one-entry map whose value is 0; otherwise the SDK default
                        // applies.
                        if (AppState.isRestricted()) {
                            new BDAdConfig.Builder().putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Map<String, Boolean> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            GlobalSetting.setConvOptimizeInfo(map);
                            Map<String, Object> config = new HashMap<>();
                            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            return config;
                        }
                        return super.userPrivacyConfig();
                    }

                    @Nullable
                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        // Returns the same `mediationPrivacyConfig` instance built above, so the
                        // app-list rule there governs mediation.
                        return mediationPrivacyConfig;
                    }
                })
                .build();
        return config;
    }

    /**
     * Setup runs only while `sInit` is false; the callback reference may be null and is checked
     * before every use.
     */
    private static void doInit(Context context, GromoreSdkBuilder builder, @Nullable final InitCallback initCallback) {
        if (!sInit) {
            TTAdConfig configV2 = buildV2Config(context, builder);
            // `init` must come before `start`, since `start` begins the asynchronous startup that
            // reports through the callback below.
            TTAdSdk.init(context, configV2);

            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    // The flag is set before notifying the caller, so `isInit()` is already true
                    // inside `initCallback.success()`.
                    sInit = true;
                    if (initCallback != null) {
                        initCallback.success();
                    }
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + TTAdSdk.isInitSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    // `sInit` stays false on failure, so a later `init` call builds the config and
                    // starts the SDK again.
                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;

                }
            });
        } else if (initCallback != null) {
            // Already started: the caller gets `success` synchronously, and no config is rebuilt.
            initCallback.success();
        }
    }

    /**
     * Instance flag reachable through the `getInstance` singleton; nothing in this class reads it
     * besides `isAuditMode`.
     */
    private boolean sIsAuditMode = false;

    private static MTTAdManagerHolder mInstance;

    /**
     * Creates the single instance lazily on first call; only the audit-mode flag lives on it, and
     * all other members are static.
     */
    public static MTTAdManagerHolder getInstance() {
        if (mInstance == null) {
            synchronized (MTTAdManagerHolder.class) {
                if (mInstance == null) {
                    mInstance = new MTTAdManagerHolder();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds fresh segment info on every call from the current restriction state, channel and
     * first-open time.
     */
    private static MediationConfigUserInfoForSegment getUserInfoForSegment(Context context) {
        MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
        // Restricted state replaces the Android ID with a fixed decoded value, both here and in
        // the custom map below.
        if (AppState.isRestricted()) {
            mediationConfigUserInfoForSegment.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mediationConfigUserInfoForSegment.setUserId(DeviceIdentifier.getAndroidId(context));
        }
        mediationConfigUserInfoForSegment.setGender(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediationConfigUserInfoForSegment.setChannel(ChannelUtils.getAChannel());
        mediationConfigUserInfoForSegment.setSubChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Age is a fixed constant, not a value read from the user.
        mediationConfigUserInfoForSegment.setAge(999);
        mediationConfigUserInfoForSegment.setUserValueGroup(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, String> map = new HashMap<>();
        if (AppState.isRestricted()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdentifier.getAndroidId(context));
        }
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(context));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // `getTimeRelation` compares the stored first-open time; results 1 and 2 each get their
        // own entry, and any other value falls to the last branch.
        long first = ConfigManager.INSTANCE.getFirstOpenAppTime();
        int diff = CDateUtils.INSTANCE.getTimeRelation(first);
        if (diff == 1) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (diff == 2) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString();
        // The map is attached only after all entries are written, so callers receive it complete.
        mediationConfigUserInfoForSegment.setCustomInfos(map);
        return mediationConfigUserInfoForSegment;
    }

    /**
     * Public entry point; the same `context` is used for config building, SDK init and segment
     * info.
     */
    public static void init(Context context, GromoreSdkBuilder builder, InitCallback initCallback) {
        doInit(context, builder, initCallback);
    }

    public static boolean isInit() {
        return sInit;
    }

    /**
     * Starts from `getUserInfoForSegment` and then swaps its custom map for a new one, so the
     * first-open time entries built there are not sent from here.
     */
    public static void updateConfig(Context context) {
        MediationConfigUserInfoForSegment mediationConfigUserInfoSegment = getUserInfoForSegment(context);
        Map<String, String> map = new HashMap<>();
        // Same restriction rule as in `getUserInfoForSegment`: Android ID only when not
        // restricted.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppState.isRestricted() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : DeviceIdentifier.getAndroidId(context));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(context));
        // The same map object is attached early and again at the end, and the tier entries below
        // are added to it in between.
        mediationConfigUserInfoSegment.setCustomInfos(map);
        // 按首个 ecpm 所在档位依次写入
        if (GromoreAdSdk.getFirstEcpm() < 10000) {
            // Only a first ecpm below 10000 reaches this branch, and then none of the threshold
            // branches below run.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Thresholds are checked separately, not as else-if, so each reached tier writes in
        // ascending order. For 25000 the 10000 and 20000 branches both run, and if they share a
        // key the 20000 write wins.
        if (10000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (20000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (30000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (40000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (50000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (60000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (70000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (80000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (90000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (100000 <= GromoreAdSdk.getFirstEcpm()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString();
        mediationConfigUserInfoSegment.setCustomInfos(map);
        // Sends the rebuilt segment info to the mediation manager; this path has no check on
        // `sInit`.
        TTAdSdk.getMediationManager().setUserInfoForSegment(mediationConfigUserInfoSegment);
    }

    /**
     * Resends the default segment info, including its first-open time entry, without the ecpm
     * tiers that `updateConfig` adds.
     */
    public static void updateConfig4Time(Context context) {
        MediationConfigUserInfoForSegment mediationConfigUserInfoSegment = getUserInfoForSegment(context);
        TTAdSdk.getMediationManager().setUserInfoForSegment(mediationConfigUserInfoSegment);
    }

    public boolean isAuditMode() {
        return sIsAuditMode;
    }

    /**
     * Writes the per-instance flag; call it through `getInstance()` so that every reader sees the
     * same object.
     */
    public void setIsAuditMode(boolean isAuditMode) {
        this.sIsAuditMode = isAuditMode;
    }

}

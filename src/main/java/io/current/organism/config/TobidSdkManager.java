/*
 * Sets up and starts the WindMill ad mediation SDK, and separately holds an audit-mode flag on a
 * lazily created singleton. The static init path sets the adult, personalized-ads, multi-process
 * and WeChat app id options, then a custom map of two channel values, then the debug switch from
 * the builder, and only then calls startWithAppId with the builder's app id. The SDK's outcome
 * arrives through the listener: success marks MTTAdManagerHolder as initialized and notifies the
 * caller, while failure passes the code and message on. The init path never reads or writes the
 * audit flag.
 */
package io.current.organism.config;

import android.content.Context;

import com.windmill.sdk.WMNetworkInitListener;
import com.windmill.sdk.WindMillAd;

import java.util.HashMap;
import java.util.Map;

import ad.nativead.support.StringLookup;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.utils.ChannelUtils;

/**
 * 网络聚合
 */
public class TobidSdkManager {
    public static final String TAG = StringLookup.decrypt(new byte[]{}, new byte[]{});

    public static final String OAID_KEY = StringLookup.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static TobidSdkManager mInstance;

    /**
     * Starts false and changes only through setIsAuditMode, so every caller of getInstance sees
     * the same value.
     */
    private boolean sIsAuditMode; // 是否是审核模式

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each building their own instance.
     */
    public static TobidSdkManager getInstance() {
        if (mInstance == null) {
            synchronized (TobidSdkManager.class) {
                if (mInstance == null) {
                    mInstance = new TobidSdkManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Static, so it works without the singleton. initCallback may be null, and each callback
     * checks for that before using it.
     */
    public static void init(final Context ctx, GromoreSdkBuilder builder, final MTTAdManagerHolder.InitCallback initCallback) {
        doInit(ctx, builder, initCallback);
    }

    /**
     * 初始化聚合广告SDK
     */
    private static void doInit(final Context ctx, GromoreSdkBuilder builder, final MTTAdManagerHolder.InitCallback initCallback) {
        WindMillAd windMillAd = WindMillAd.sharedAds();
        windMillAd.setAdult(true); // 是否是成人
        windMillAd.setPersonalizedAdvertisingOn(true); // 是否开启个性化广告推荐
        windMillAd.setSupportMultiProcess(true); // 支持跨进程调用广告能力
        windMillAd.setWxOpenAppId(BaseParams.INSTANCE.getParams().getWxAppId()); // 设置微信的appid

        // Put in place before startWithAppId, so the SDK already has both channel values when it
        // starts.
        Map<String, String> customMap = new HashMap<>();
        customMap.put(StringLookup.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(ctx));
        customMap.put(StringLookup.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
        WindMillAd.sharedAds().initCustomMap(customMap);

        windMillAd.setDebugEnable(builder.isDebug()); //设置开关，必须在初始化前调用
        // The init result comes back only through this listener.
        windMillAd.startWithAppId(ctx, builder.getToBidAppId(), new WindMillAd.WindMillAdInitListener() {
            @Override
            public void onInitSuccess() {
                // Set before the callback runs, so code inside success() already sees sInit as
                // true. Nothing here sets it back to false when init fails.
                MTTAdManagerHolder.sInit = true;
                if (initCallback != null) {
                    initCallback.success();
                }
                StringLookup.decrypt(new byte[]{}, new byte[]{});
                String successMessage = StringLookup.decrypt(new byte[]{}, new byte[]{}) + windMillAd.isInit();
            }

            @Override
            public void onInitFailed(int code, String message) {
                if (initCallback != null) {
                    initCallback.fail(code, message);
                }
                StringLookup.decrypt(new byte[]{}, new byte[]{});
                String failMessage = StringLookup.decrypt(new byte[]{}, new byte[]{}) + code + StringLookup.decrypt(new byte[]{}, new byte[]{}) + message;
            }
        });

        // 监听网络组件的初始化情况，初始化成功后，可以开启拉取广告
        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
            // These per-placement network events only build strings. They never touch sInit or
            // initCallback.
            @Override
            public void onNetworkInitBefore(int placementId, Object adapter) {
                StringLookup.decrypt(new byte[]{}, new byte[]{});
                String beforeMessage = StringLookup.decrypt(new byte[]{}, new byte[]{}) + placementId + StringLookup.decrypt(new byte[]{}, new byte[]{}) + adapter;
            }

            @Override
            public void onNetworkInitSuccess(int placementId) {
                StringLookup.decrypt(new byte[]{}, new byte[]{});
                String successMessage = StringLookup.decrypt(new byte[]{}, new byte[]{}) + placementId;
            }

            @Override
            public void onNetworkInitFailed(int placementId, int errorCode, String msg) {
                StringLookup.decrypt(new byte[]{}, new byte[]{});
                String failMessage = StringLookup.decrypt(new byte[]{}, new byte[]{}) + placementId + StringLookup.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringLookup.decrypt(new byte[]{}, new byte[]{}) + msg;
            }
        });
    }

    /**
     * Only stores the flag. Nothing in this class acts on it.
     */
    public void setIsAuditMode(boolean isAuditMode) {
        sIsAuditMode = isAuditMode;
    }

    public boolean isAuditMode() {
        return sIsAuditMode;
    }

}

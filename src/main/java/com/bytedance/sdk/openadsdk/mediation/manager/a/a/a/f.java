/*
 * Implements the splash manager interface with the same pattern as the reward manager: each method
 * sends its own integer code to the held Bridge with a request from BridgeHelper.obtain(0). Raw
 * Bridge results are wrapped in b for load info and in a_2 for ecpm entries, singly or per list
 * element. The single final Bridge field is the only state, and no order of calls is imposed here.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.BridgeHelper;

public class f implements MediationSplashManager {

    /**
     * Set once in the constructor; every method routes through it.
     */
    private final Bridge a;

    public f(Bridge bridge) {
        // A null bridge is replaced by BridgeHelper.defaultBridge, so the methods below call a
        // without a null check of their own.
        a = bridge != null ? bridge : BridgeHelper.defaultBridge;
    }

    @Override
    public void destroy() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        // Nothing is read back; the call matters only for what the bridge does with it.
        a.call(270007, bridgeRequest.build(), Void.class);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        List<Bridge> bridges = a.call(270002, bridgeRequest.build(), List.class);
        // A missing list becomes an empty one, so the returned list is never null.
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> list = new ArrayList<>();
        for (Bridge b : bridges) {
            // The loop casts each element to Bridge, so a foreign element type would throw
            // ClassCastException.
            list.add(new b(b));
        }
        return list;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        // The result goes to a_2 as is, null included; only the list methods guard against null.
        Bridge bridge = a.call(270004, bridgeRequest.build(), Bridge.class);
        return new a_2(bridge);
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        List<Bridge> bridges = a.call(270005, bridgeRequest.build(), List.class);
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        for (Bridge b : bridges) {
            list.add(new a_2(b));
        }
        return list;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        List<Bridge> bridges = a.call(270003, bridgeRequest.build(), List.class);
        if (bridges == null) {
            bridges = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        for (Bridge b : bridges) {
            // Output order follows the order of the bridge list.
            list.add(new a_2(b));
        }
        return list;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        Bridge bridge = a.call(270006, bridgeRequest.build(), Bridge.class);
        return new a_2(bridge);
    }

    @Override
    public boolean isReady() {
        BridgeHelper bridgeRequest = BridgeHelper.obtain(0);
        // Unboxing into boolean means a null result would raise NullPointerException here.
        boolean ready = a.call(270001, bridgeRequest.build(), boolean.class);
        return ready;
    }
}

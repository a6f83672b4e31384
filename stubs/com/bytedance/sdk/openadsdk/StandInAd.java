// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the base of every fill (not an SDK class): the placeholder
// view, the eCPM info and the mediation manager that a loaded ad answers with. An ad is used once: not ready after its show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

abstract class StandInAd {
    static final String SDK_NAME = "stand-in";

    final AdSlot slot;
    final MediationAdEcpmInfo ecpmInfo;
    boolean destroyed;
    boolean shown;

    StandInAd(AdSlot slot) {
        this.slot = slot;
        this.ecpmInfo = new MediationAdEcpmInfo(SDK_NAME, slot.getCodeId(), UUID.randomUUID().toString(), TTAdNative.sEcpm);
    }

    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight(200);
        return view;
    }

    // Runs the show report once the view is on screen (attached to a window).
    static void whenShown(View view, Runnable report) {
        if (view.isAttachedToWindow()) {
            report.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                report.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    final Manager manager = new Manager();

    class Manager implements MediationSplashManager, MediationFullScreenManager, MediationRewardManager, MediationNativeManager {
        @Override
        public boolean isReady() {
            return !destroyed && !shown;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpmInfo;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public List<MediationAdLoadInfo> getAdLoadInfo() {
            return Collections.singletonList(new MediationAdLoadInfo(SDK_NAME, slot.getCodeId()));
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return ecpmInfo;
        }

        @Override
        public List<MediationAdEcpmInfo> getCacheList() {
            return destroyed ? Collections.emptyList() : Collections.singletonList(ecpmInfo);
        }

        @Override
        public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
            return Collections.emptyList();
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public boolean hasDislike() {
            return false;
        }
    }
}

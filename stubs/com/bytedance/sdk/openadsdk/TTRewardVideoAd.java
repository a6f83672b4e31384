// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): a loaded reward video. Its show plays the video
// through (on its own screen, so after the show call returns) and grants the reward the slot asked for: show, complete, reward,
// close. A test can have the server mark the reward invalid.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener listener;
    private static boolean sRewardValid = true;

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public static void setRewardValid(boolean valid) {
        sRewardValid = valid;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            MediationAdSlot mediationSlot = slot.getMediationAdSlot();
            int amount = mediationSlot == null ? 0 : mediationSlot.getRewardAmount();
            String name = mediationSlot == null ? null : mediationSlot.getRewardName();
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(sRewardValid, amount, name, 0, null);
            listener.onRewardArrived(sRewardValid, 0, new Bundle());
            listener.onAdClose();
        });
    }
}

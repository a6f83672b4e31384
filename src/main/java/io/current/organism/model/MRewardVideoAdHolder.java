/*
 * Wraps a mediated rewarded-video ad from TTAdSdk behind the BaseAdLoader interface. loadAfterInit
 * starts an asynchronous request, and the SDK's load callbacks store the cached ad, record the
 * response and notify the caller's IAdListener. showAfterLoad then attaches the interaction
 * callbacks and plays the ad, turning each playback event into listener calls, show counters and
 * tracking events. Load and show share state through the placement, params, listener and ad
 * fields, so a load must reach the cached callback before a show can succeed.
 */
package io.current.organism.model;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.TTUtils;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class MRewardVideoAdHolder extends BaseAdLoader {


    private static final String TAG = MRewardVideoAdHolder.class.getSimpleName();
    /**
     * Set true by either load callback and false by onError.
     */
    private boolean loadSuccess;
    /**
     * Assigned only in the cached callback; every show path and isGroMoreRewardAdReady depend on
     * it being non-null.
     */
    private TTRewardVideoAd mTtRewardAd;
    /**
     * Kept from the load call so the show callbacks can read the ad type and entrance later.
     */
    private AdHolderParams mAdHolderParams;
    /**
     * Internal ad position passed to load, mapped to the real code id through AdPosTypeName before
     * requesting.
     */
    private String mPlacementId;

    /**
     * Stays null until the first onAdShow that has ECPM data.
     */
    private AdInfo mAdInfo;
    /**
     * Taken from the mediation manager when the ad is cached, before any show.
     */
    private PreAdInfo mPreAdInfo;


    /**
     * 激励视频广告获取广告位配置
     */
    public static AdSlot getAdSlotRewardVideo(String codeId) {
        // Static, so the slot depends only on codeId; orientation 1 and a reward amount of 2000
        // are fixed for every request.
        return new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                //用户id
                .setUserID(StringDecoder.decode(new byte[]{}, new byte[]{}))
                //设置广告期望的方向
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardAmount(2000)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setRewardName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build()).build();
    }


    private void loadRewardVideoAd(final Activity activity, final String innerAdPos, final AdHolderParams adHolderParams ,final IAdListener mIAdListener) {
        // The placement is also copied into the inherited adPosId, which onAdShow later passes to
        // getAdvertisersInformation.
        mPlacementId = innerAdPos;
        adPosId = innerAdPos;
        mAdHolderParams = adHolderParams;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Only the first non-null listener is kept; a later load on the same holder keeps
        // reporting to the original listener.
        if (this.mIAdListener == null) {
            this.mIAdListener = mIAdListener;
        }
        mTTAdNative.loadRewardVideoAd(getAdSlotRewardVideo(AdPosTypeName.getInstance().getRealAdPos(innerAdPos)), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                // The error code i and message s go both to the listener and to the response
                // tracking below, with empty slot and SDK names because nothing won.
                loadSuccess = false;
                IAdListener listener = MRewardVideoAdHolder.this.mIAdListener;
                if (listener != null){
                    listener.onAdFailed(s);
                }

                ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), "", "", false, i, s);

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad object is not stored here; mTtRewardAd is set only once the video is
                // cached, so a show before caching fails as not ready.
                loadSuccess = true;
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                loadSuccess = true;
                mTtRewardAd = ttRewardVideoAd;
                // The response event is tracked only when mediation data exists; getShowEcpm may
                // still be null, in which case slot and SDK name are sent as empty strings.
                if (ttRewardVideoAd != null && ttRewardVideoAd.getMediationManager() != null) {
                    mPreAdInfo = TTUtils.printShowInfo(ttRewardVideoAd.getMediationManager());
                    MediationAdEcpmInfo showEcpm = ttRewardVideoAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), showEcpm == null ? "" : showEcpm.getSlotId(), showEcpm == null ? "" : showEcpm.getSdkName(), true, 0, null);
                }
                // onAdLoaded fires before onRewardVideoCached, and both fire even if the mediation
                // manager was missing.
                IAdListener loadedListener = MRewardVideoAdHolder.this.mIAdListener;
                if (loadedListener != null) {
                    loadedListener.onAdLoaded();
                }
                IAdListener cachedListener = MRewardVideoAdHolder.this.mIAdListener;
                if (cachedListener != null) {
                    cachedListener.onRewardVideoCached();
                }
            }
        });

        // The request is tracked once per load call, after loadRewardVideoAd has been issued.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos));
    }


    private void showAd(Activity activity) {
        // A null or destroyed activity returns without any listener callback, so the caller gets
        // no show-failure notice in that case.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Readiness needs a cached ad whose mediation manager reports isReady.
        if (isGroMoreRewardAdReady()) {
            //设置激励视频广告的交互回调
            mTtRewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    String mPlacementIdTemp = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Counters are bumped before trackAdShow reads the today and total counts, so
                    // the tracked numbers include this show.
                    AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                    if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mTtRewardAd.getMediationManager().getShowEcpm();
                        if (showEcpm != null) {

                            mPlacementIdTemp = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getRequestId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getEcpm();
                            // A new AdInfo replaces any earlier one on each show, filled from the
                            // winning network's ECPM data.
                            mAdInfo = new AdInfo();
                            mAdInfo.setAdUnitId(mPlacementId);
                            mAdInfo.setAdPlatform(showEcpm.getSdkName());
                            mAdInfo.setAdNetworkPlatformId(showEcpm.getScenarioId() + "");
                            mAdInfo.setAdNetworkRitId(showEcpm.getRequestId());
                            mAdInfo.setPreEcpm(showEcpm.getEcpm());

                            getAdvertisersInformation(adPosId, mAdHolderParams, mAdInfo, getAd());

                            // commonTrackAdEvent is also reached only when ECPM data is present.
                            StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5, ThirdAdTypeName.getType(showEcpm.getSdkName()), mPlacementId, 4);

                            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpm.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName(), showEcpm.getSegmentId(), AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());
                        }
                    }


                    // onAdShowed is reported whether or not ECPM data was available for tracking.
                    if (mIAdListener != null) {
                        mIAdListener.onAdShowed();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    // The listener hears the click first; tracking follows only when ECPM data
                    // exists.
                    if (mIAdListener != null) {
                        mIAdListener.onAdClicked();
                    }

                    if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mTtRewardAd.getMediationManager().getShowEcpm();
                        if (showEcpm != null) {
                            ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpm.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName(), mAdHolderParams.getEntrance());
                        }
                    }

                }

                @Override
                public void onAdClose() {
                    // Unlike the click handler, the close is tracked before the listener is told,
                    // so onAdClosed is always the final step.
                    if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mTtRewardAd.getMediationManager().getShowEcpm();
                        if (showEcpm != null) {
                            ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpm.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName());
                        }

                    }

                    if (mIAdListener != null) {
                        mIAdListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (mIAdListener != null) {
                        mIAdListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoError() {
                    // A playback error is passed on as onAdFailed, the same callback a load error
                    // uses.
                    if (mIAdListener != null) {
                        mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    // RewardBundleModel reads the SDK's extra-info bundle, including the server
                    // error code and message.
                    RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
                    // The listener's onRewardFinish is called only when the SDK marks the reward
                    // valid and a listener is set.
                    if (!isRewardValid) {
                        String rewardErrorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundleModel.getServerErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundleModel.getServerErrorMsg();
                    } else if (mIAdListener != null) {
                        mIAdListener.onRewardFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (mIAdListener != null) {
                        mIAdListener.onSkippedVideo();
                    }
                }
            });
            // The interaction listener is set before this call so callbacks from the start of
            // playback are received.
            mTtRewardAd.showRewardVideoAd(activity);
        } else {
            String mPlacementIdTemp = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                // Not-ready is reported with code -1 through onAdShowFailed rather than
                // onAdFailed.
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }


    @Override
    public Boolean isGroMoreRewardAdReady() {
        // Each condition is checked in order, so isReady is only called when both the ad and its
        // mediation manager exist.
        return mTtRewardAd != null && mTtRewardAd.getMediationManager() != null && mTtRewardAd.getMediationManager().isReady();
    }

    @Override
    public void destroy() {
        // The reference is cleared only when a mediation manager exists; after that,
        // isGroMoreRewardAdReady returns false and getAd returns null.
        if (null != mTtRewardAd && mTtRewardAd.getMediationManager() != null) {
            mTtRewardAd.getMediationManager().destroy();
            mTtRewardAd = null;
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        // Returns the cached TTRewardVideoAd, or null before caching or after destroy.
        return mTtRewardAd;
    }


    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        return mPreAdInfo;
    }

    @Override
    public void preLoadAd(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener mIAdListener) {

    }

    @Override
    public void loadAfterInit(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener mIAdListener) {
        // After SDK init, a load goes straight to the rewarded-video request.
        loadRewardVideoAd(activity, innerAdPos, adHolderParams, mIAdListener);
    }


    @Override
    public void showAfterLoad(Activity activity) {
        // Each call attaches a fresh interaction listener before playing.
        showAd(activity);
    }


}

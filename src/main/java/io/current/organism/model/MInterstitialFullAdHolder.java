/*
 * Loads a full-screen interstitial video through the TTAdSdk mediation manager and shows it,
 * reporting request, response, show, click and close events to ThinkTrackUtils and to an
 * IAdListener. Loading runs loadAfterInit → loadInteractionFullAd, which requests the ad and, in
 * the cached callback, stores it and calls onAdLoaded. Showing runs showAfterLoad → showAd, which
 * attaches the interaction listener and then posts showAdInternal to the UI thread. The load
 * writes mInterstitialFullAd, mPlacementId and mAdHolderParams, and the show callbacks read them,
 * so showAd only works after a load has reached the cached callback. destroy releases the
 * mediation manager and clears the stored ad.
 */
package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.TTUtils;
import io.current.organism.utils.ThreadUtils;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class MInterstitialFullAdHolder extends BaseAdLoader {
    /**
     * Set only in the onFullScreenVideoCached(ad) callback and cleared by destroy; every reader
     * null-checks it and its mediation manager first.
     */
    private TTFullScreenVideoAd mInterstitialFullAd;

    public OnAdClickEvent mOnAdClickEvent;
    private AdHolderParams mAdHolderParams;
    /**
     * Filled from TTUtils.printShowInfo when the ad is cached and returned by getPreAdInfo; it may
     * stay null.
     */
    private PreAdInfo mPreAdInfo;
    /**
     * Rebuilt on each show that reports an eCPM, and returned by getAdInfo.
     */
    private AdInfo mAdInfo;
    /**
     * Holds the position id as passed to the load, before AdPosTypeName maps it. Show counters and
     * show, click and close tracking use it as their key.
     */
    private String mPlacementId;

    @Override
    @Nullable
    public Object getAd() {
        // Returns null until the cached callback has stored an ad, and again after destroy.
        return mInterstitialFullAd;
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // The three checks short-circuit in order, so a missing ad or a missing manager yields
        // false instead of a NullPointerException; only the manager's isReady decides the rest.
        return mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null && mInterstitialFullAd.getMediationManager().isReady();
    }

    /**
     * Runs later on the UI thread, so it checks the activity and readiness again at that point; if
     * either check fails, nothing is shown and no listener callback is made.
     */
    private void showAdInternal(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (isGroMoreRewardAdReady()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                message = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isGroMoreRewardAdReady();
                mInterstitialFullAd.showFullScreenVideoAd(activity);
            }
        }
    }

    /**
     * The caller passes the mapped real position as posId, so the slot's code id is that mapped
     * value; orientation is fixed at 1 and the user id comes from StringDecoder.
     */
    public static AdSlot getAdSlotInterstitialFull(String posId) {
        return new AdSlot.Builder()
                .setCodeId(posId) 
                
                .setOrientation(1) // 期望视频的播放方向
                .setUserID(StringDecoder.decode(new byte[]{},
                        new byte[]{})) // 用户id
                
                .build();
    }

    @Override
    public void loadAfterInit(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener iAdListener) {
        loadInteractionFullAd(activity, adPosId, adHolderParams, iAdListener);
    }

    /**
     * Empty, so no ad is fetched here; an ad only becomes available through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener iAdListener) {
        
    }

    @Override
    public void showAfterLoad(Activity activity) {
        showAd(activity);
    }



    @Override
    public void destroy() {
        // The field is cleared only when a manager existed. An ad whose manager is null stays
        // stored.
        if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
            mInterstitialFullAd.getMediationManager().destroy();
            mInterstitialFullAd = null;
        }
    }

    

    /**
     * Records the position and params for the later show callbacks, issues the request, and tracks
     * it. Load results go to the iAdListener passed in, but mIAdListener is only assigned while it
     * is still null. After a second load with another listener, show events still reach the first
     * listener.
     */
    private void loadInteractionFullAd(Activity activity, final String adPosId, final AdHolderParams adHolderParams, final IAdListener iAdListener) {
        mAdHolderParams = adHolderParams;
        this.adPosId = adPosId;
        // A new TTAdNative is created for every load, bound to the given activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mPlacementId = adPosId;

        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }

        
        // The SDK is asked for the mapped real position, while tracking below records both the raw
        // id and the mapped position.
        mTTAdNative.loadFullScreenVideoAd(getAdSlotInterstitialFull(AdPosTypeName.getInstance().getRealAdPos(adPosId)), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String s) {
                String message = adPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + s;
                
                // A failed response is tracked with empty slot and SDK names, success false, and
                // the SDK's code and message.
                ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()),
                        adPosId,
                        AdPosTypeName.getInstance().getAdPosName(adPosId),
                        AdPosTypeName.getInstance().getRealAdPos(adPosId),
                        "",
                        "",
                        false, code, s);

                if (iAdListener != null) {
                    iAdListener.onAdFailed(s);
                }

                
                
                // mInterstitialFullAd is not cleared on error, so an ad stored by an earlier load
                // can still be present here.
                if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                    String adLoadInfo = adPosId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mInterstitialFullAd.getMediationManager().getAdLoadInfo();
                    
                }
            }

            
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                String message = adPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                
            }

            @Override
            public void onFullScreenVideoCached() {
                String message = adPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                String message = adPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                
                // Stored first so that getAd and isGroMoreRewardAdReady see this ad during the
                // steps below.
                mInterstitialFullAd = ad;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                
                message = adPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                
                if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                    
                    mPreAdInfo = TTUtils.printShowInfo(mInterstitialFullAd.getMediationManager());
                    
                    if (mPreAdInfo != null && mPreAdInfo.getPreEcpm() != null) {
                        message = adPosId + StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                                + mPreAdInfo.getPreEcpm();
                        
                    }

                    
                    // getShowEcpm can be null at load time, so empty strings are sent for slot id
                    // and SDK name. A successful response is tracked only when the manager exists,
                    // but onAdLoaded below fires either way.
                    MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()),
                            adPosId,
                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                            showEcpm == null ? "" : showEcpm.getSlotId(),
                            showEcpm == null ? "" : showEcpm.getSdkName(),
                            true, 0, null);
                }

                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }
            }
        });

        
        // Tracked right after the request is issued, whatever its outcome.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()),
                adPosId,
                AdPosTypeName.getInstance().getAdPosName(adPosId),
                AdPosTypeName.getInstance().getRealAdPos(adPosId));
    }

    
    /**
     * Installs the interaction listener before the readiness check, so the callbacks are in place
     * once the UI thread shows the ad. If no ad with a manager has been cached, it reports
     * onAdShowFailed with code -1 instead.
     */
    public void showAd(Activity activity) {
        if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
            mInterstitialFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    // Show counters are bumped only when the manager exists, and before
                    // trackAdShow reads the counts back, so those counts already include this
                    // show. The eCPM-dependent work needs a non-null showEcpm, while onAdShowed
                    // below always fires.
                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        

                        String message = mPlacementId + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        
                        AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                        if (showEcpm != null) {
                            
                            String ecpmString = StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + mPlacementId
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId)
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + showEcpm.getSlotId()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + showEcpm.getRequestId()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + showEcpm.getSegmentId()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + showEcpm.getEcpm();
                            
                            // The slot id fills both network fields: as a string built with "" +
                            // for the platform id, and unchanged for the rit id.
                            mAdInfo = new AdInfo();
                            mAdInfo.setAdUnitId(mPlacementId);
                            mAdInfo.setAdPlatform(showEcpm.getSdkName());
                            mAdInfo.setAdNetworkPlatformId("" + showEcpm.getSlotId());
                            mAdInfo.setAdNetworkRitId(showEcpm.getSlotId());
                            mAdInfo.setPreEcpm(showEcpm.getEcpm());

                            
                            // getAdvertisersInformation reads the adPosId field inherited from
                            // BaseAdLoader. loadInteractionFullAd sets it to the same value as
                            // mPlacementId.
                            GromoreAdSdk.setFirstEcpm(mAdInfo);
                            getAdvertisersInformation(adPosId, mAdHolderParams, mAdInfo, getAd());
                            
                            // Passes the show eCPM and the SDK name, mapped through
                            // ThirdAdTypeName, together with fixed codes 5 and 6.
                            StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5, ThirdAdTypeName.getType(showEcpm.getSdkName()), mPlacementId, 6);
                            
                            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()),
                                    mPlacementId,
                                    showEcpm.getEcpm(),
                                    AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                    showEcpm.getSlotId(),
                                    showEcpm.getSdkName(),
                                    showEcpm.getSdkName(),
                                    showEcpm.getSegmentId(),
                                    AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                    AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId),
                                    mAdHolderParams.getEntrance());
                        }
                    }
                    if (mIAdListener != null) {
                        mIAdListener.onAdShowed();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    String message = mPlacementId + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // A click is tracked only when an eCPM is available, but onAdClicked always
                    // reaches mIAdListener.
                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        if (showEcpm != null) {
                            
                            ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()),
                                    mPlacementId,
                                    showEcpm.getEcpm(),
                                    AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                    showEcpm.getSlotId(),
                                    showEcpm.getSdkName(),
                                    showEcpm.getSdkName(),
                                    mAdHolderParams.getEntrance());
                        }
                    }
                    if (mIAdListener != null) {
                        mIAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClose() {
                    String message = mPlacementId + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Close tracking follows the same rule as clicks: tracking needs an eCPM,
                    // while onAdClosed always fires.
                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        if (showEcpm != null) {
                            
                            ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()),
                                    mPlacementId,
                                    showEcpm.getEcpm(),
                                    AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                    showEcpm.getSlotId(),
                                    showEcpm.getSdkName(),
                                    showEcpm.getSdkName());
                        }
                    }
                    if (mIAdListener != null) {
                        mIAdListener.onAdClosed();
                    }
                }

                
                @Override
                public void onVideoComplete() {
                    String message = mPlacementId + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (mIAdListener != null) {
                        mIAdListener.onVideoFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    String message = mPlacementId + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (mIAdListener != null) {
                        mIAdListener.onSkippedVideo();
                    }
                }
            });

            // An ad that exists but is not ready fails with code -1, even though its listener is
            // already attached.
            if (!isGroMoreRewardAdReady()) {
                
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isGroMoreRewardAdReady();
                
                // showFullScreenVideoAd is given an activity and runs through
                // ThreadUtils.runInUIThread; showAdInternal checks readiness again when it runs.
                ThreadUtils.runInUIThread(() -> {
                    
                    showAdInternal(activity);
                });
            }
        } else {
            // Reached when no ad was cached or it has no manager, for example before any load or
            // after destroy.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    @Override
    @Nullable
    public PreAdInfo getPreAdInfo() {
        // Null until a cached ad has produced show info.
        return mPreAdInfo;
    }

    @Override
    @Nullable
    public AdInfo getAdInfo() {
        // Null until a show with a non-null eCPM has run.
        return mAdInfo;
    }
}

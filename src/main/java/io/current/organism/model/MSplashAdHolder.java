/*
 * Loads and shows a mediated full-screen splash ad through the openadsdk library and reports each
 * stage to the caller's IAdListener and to the tracking helpers. loadAfterInit starts the request;
 * the ad is kept only once it has rendered, and that is when the caller gets onAdLoaded.
 * showAfterLoad then puts the ad's view into the container captured at load time, on the UI
 * thread. Show, click and close callbacks update mCurrentState, the show counters and the tracking
 * events. destroy releases the ad so later readiness checks fail.
 */
package io.current.organism.model;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.IAdConst;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.TTUtils;
import io.current.organism.utils.ThreadUtils;
import io.current.organism.utils.UIUtils;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * Holds a single splash ad per instance; the fields below are filled as SDK callbacks arrive, so
 * their values depend on how far the load has got.
 */
public class MSplashAdHolder extends BaseAdLoader {

    private static final int AD_TIME_OUT = 10000;
    /**
     * Lifecycle marker set by the callbacks: -1 before any result, 1 rendered, 2 shown, 3 load
     * failed, 4 render failed, 6 closed, 7 clicked.
     */
    int mCurrentState = -1;

    /**
     * Set only in onSplashRenderSuccess and cleared by destroy, so a non-null value means a
     * rendered ad that has not been destroyed.
     */
    CSJSplashAd mTTSplashAd;
    /**
     * Filled from the mediation manager when the ad renders, before it is shown.
     */
    PreAdInfo mPreAdInfo;
    /**
     * Built only when the ad is shown and the mediation manager reports show eCPM info, so it
     * stays null until then.
     */
    AdInfo mAdInfo;

    /**
     * Taken from AdHolderParams at load time and reused by showAfterLoad, so the ad goes into the
     * container given with the request.
     */
    private ViewGroup mBannerContainer;

    private boolean isSetShow = false;

    /**
     * Runs on the UI thread via showAd; both a null container and an ad that is not ready end in
     * onAdShowFailed with code -1 instead of a view.
     */
    private void showSplashInGroup(ViewGroup container) {

        if (container == null || !isGroMoreRewardAdReady()) {
            if (mIAdListener != null) {
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        isSetShow = true;
        // Clears the container first so the splash view becomes its only child.
        container.removeAllViews();
        mTTSplashAd.showSplashView(container);
    }

    /**
     * Builds the request slot; the express view size follows the container when it has been laid
     * out, otherwise the full screen.
     */
    public static AdSlot getAdSlot(String pdid, final ViewGroup bannerContainer) {
        final String pid = pdid;

        // Mediation splash settings that are passed into the MediationAdSlot below.
        MediationSplashRequestInfo csjMediationSplashRequestInfo = new MediationSplashRequestInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                IAdConst.CSJ_BOTTOM_AD,
                GromoreAdSdk.INSTANCE.getConfigBuilder().getAppId(),
                "") {

        };

        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();

        // A container that has not been measured yet reports 0 by 0, so both sides must be
        // positive. For example, 1080 by 1700 replaces the screen size, but 1080 by 0 keeps it.
        if (bannerContainer != null) {
            if (bannerContainer.getWidth() > 0 && bannerContainer.getHeight() > 0) {
                width = bannerContainer.getWidth();
                height = bannerContainer.getHeight();
            }
        }

        // The image size always uses the screen size, whatever the container measures; only the
        // express view size follows the container.
        return new AdSlot.Builder()
                .setCodeId(pid)
                .setImageAcceptedSize(UIUtils.getScreenWidth(), UIUtils.getScreenHeight())
                .setExpressViewAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setMediationSplashRequestInfo(csjMediationSplashRequestInfo)
                        .setSplashShakeButton(true)
                        .setBidNotify(true)
                        .setMuted(false)
                        .build()
                )
                .build();
    }

    @Override
    public void preLoadAd(@NonNull Activity mActivity, @NonNull String adPosId, @NonNull AdHolderParams adHolderParams,
                          @Nullable IAdListener mIAdListener) {

    }

    /**
     * Starts one asynchronous request. Fields are set before the call so the callbacks can read
     * the position and listener, and the last argument gives the SDK a 5000 ms timeout.
     */
    private void loadSplashAd(@NonNull Activity mActivity, @NonNull String adPosId, @NonNull AdHolderParams adHolderParams,
                              @Nullable IAdListener mIAdListener) {

        TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        this.adPosId = adPosId;
        this.mIAdListener =  mIAdListener;
        mBannerContainer = adHolderParams.getBannerContainer();

        // The SDK gets the real position from AdPosTypeName, while the callbacks and tracking keep
        // using the caller's adPosId.
        mAdNative.loadSplashAd(getAdSlot(AdPosTypeName.getInstance().getRealAdPos(adPosId), mBannerContainer), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg();
                mCurrentState = 3;

                if (mIAdListener != null) {
                    mIAdListener.onAdFailed(error.getMsg());
                }

                ThinkTrackUtils.trackAdResponse(
                        AdTypeName.getValue(adHolderParams.getAdType()),
                        adPosId,
                        AdPosTypeName.getInstance().getAdPosName(adPosId),
                        AdPosTypeName.getInstance().getRealAdPos(adPosId),
                        "",
                        "",
                        false,
                        error.getCode(),
                        error.getMsg()
                );
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                mCurrentState = 1;
                mTTSplashAd = ad;
                // The mediation manager can be null, so the pre-show info is read only when it
                // exists.
                if (null != mTTSplashAd && null != mTTSplashAd.getMediationManager()) {
                    mPreAdInfo = TTUtils.printShowInfo(mTTSplashAd.getMediationManager());
                }

                String TAG1 = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        mCurrentState = 2;


                        AdShowCountCenter.getInstance().addADTypeShowCount(adHolderParams.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(adPosId);

                        //广告展示事件

                        if (mTTSplashAd != null) {
                            if (mTTSplashAd.getMediationManager() != null) {
                                // Show eCPM info may be missing; AdInfo and the first-eCPM record
                                // are then skipped.
                                MediationAdEcpmInfo showEcpm = mTTSplashAd.getMediationManager().getShowEcpm();
                                if (showEcpm != null) {
                                    String TAG1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(adPosId)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getSlotId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getRequestId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getEcpm();

                                    mAdInfo = new AdInfo();
                                    mAdInfo.setAdUnitId(adPosId);
                                    mAdInfo.setAdPlatform(showEcpm.getSdkName());
                                    mAdInfo.setAdNetworkPlatformId("" + showEcpm.getSdkName());
                                    mAdInfo.setAdNetworkRitId(showEcpm.getSlotId());
                                    mAdInfo.setPreEcpm(showEcpm.getEcpm());

                                    GromoreAdSdk.setFirstEcpm(mAdInfo);
                                }

                                // Called whenever the manager exists, even when no eCPM info was
                                // obtained, in which case mAdInfo may still be null.
                                getAdvertisersInformation(MSplashAdHolder.this.adPosId, adHolderParams, mAdInfo, getAd());

                                if (showEcpm != null) {

                                    // Sends the show event to StaticsUtils with the eCPM and the
                                    // network type mapped from the SDK name.
                                    StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5,
                                            ThirdAdTypeName.getType(showEcpm.getSdkName()), adPosId, 1);

                                    // Both network arguments are given the same SDK name, and the
                                    // show counters read here already include this show.
                                    ThinkTrackUtils.trackAdShow(AdTypeName.getValue(adHolderParams.getAdType()),
                                            adPosId,
                                            showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                            showEcpm.getSlotId(),
                                            showEcpm.getSdkName(), showEcpm.getSdkName(),
                                            showEcpm.getSegmentId(),
                                            AdShowCountCenter.getInstance().getTodayADTypeShowCount(adHolderParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTotalADTypeShowCount(adHolderParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTodayADPosIdShowCount(adPosId),
                                            AdShowCountCenter.getInstance().getTotalADPosShowCount(adPosId),
                                            adHolderParams.getEntrance());

                                }

                            }
                        }

                        // The listener hears onAdShowed even when the mediation data was missing
                        // and no tracking was sent.
                        if (mIAdListener != null) {
                            mIAdListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        mCurrentState = 7;

                        if (mIAdListener != null) {
                            mIAdListener.onAdClicked();
                        }

                        if (mTTSplashAd != null) {
                            if (mTTSplashAd.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = mTTSplashAd.getMediationManager().getShowEcpm();
                                if (showEcpm != null) {

                                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(adHolderParams.getAdType()),
                                            adPosId,
                                            showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                            showEcpm.getSlotId(),
                                            showEcpm.getSdkName(),
                                            showEcpm.getSdkName(),
                                            adHolderParams.getEntrance());
                                }

                            }
                        }

                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (closeType == 1) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (closeType == 2) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (closeType == 3) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (closeType == 4) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        mCurrentState = 6;

                        // Empties the container from the request params so the finished splash
                        // view does not stay on screen.
                        if (adHolderParams.getBannerContainer() != null) {
                            adHolderParams.getBannerContainer().removeAllViews();
                        }
                        if (mIAdListener != null) {
                            mIAdListener.onAdClosed();
                        }

                        // Close tracking reads from the ad passed to this callback rather than the
                        // field, so it still works if destroy has already cleared mTTSplashAd.
                        if (ad != null) {

                            if (ad.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                                if (showEcpm != null) {

                                    ThinkTrackUtils.trackAdClose(AdTypeName.getValue(adHolderParams.getAdType()),
                                            adPosId,
                                            showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                            showEcpm.getSlotId(),
                                            showEcpm.getSdkName(),
                                            showEcpm.getSdkName());
                                }

                            }

                        }

                    }
                });


                // Runs once the show listener is attached. The response is logged as successful
                // with code 0, and the slot and SDK name become empty strings when no eCPM info is
                // available.
                if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = mTTSplashAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(
                            AdTypeName.getValue(adHolderParams.getAdType()),
                            adPosId,
                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                            showEcpm == null ? "" : showEcpm.getSlotId(),
                            showEcpm == null ? "" : showEcpm.getSdkName(),
                            true,
                            0,
                            null
                    );
                }

                // onAdLoaded marks the point where showAfterLoad can place the ad.
                if (mIAdListener != null) {
                    mIAdListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                String TAG = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg();
                mCurrentState = 4;

                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(error.getCode(), error.getMsg()));
                }
            }
        }, 5000);

        // Logged right after loadSplashAd is issued, without waiting for the asynchronous
        // callbacks.
        ThinkTrackUtils.trackAdRequest(
                AdTypeName.getValue(adHolderParams.getAdType()),
                adPosId,
                AdPosTypeName.getInstance().getAdPosName(adPosId),
                AdPosTypeName.getInstance().getRealAdPos(adPosId)
        );
    }

    /**
     * Does nothing when no rendered ad is held, so a call made before render success produces no
     * listener callback at all.
     */
    private void showAd(ViewGroup container) {
        if (mTTSplashAd != null) {
            // Moves the view work to the UI thread, since callers may not be on it.
            ThreadUtils.runInUIThread(() -> {
                showSplashInGroup(container);
            });
        }
    }

    @Override
    public void destroy() {
        if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
            mTTSplashAd.getMediationManager().destroy();
            mTTSplashAd = null;
        }
    }

    @Override
    public void showAfterLoad(@NonNull Activity mActivity) {
        showAd(mBannerContainer);
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTTSplashAd;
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
    public Boolean isGroMoreRewardAdReady() {
        return mTTSplashAd != null && mTTSplashAd.getMediationManager() != null && mTTSplashAd.getMediationManager().isReady();
    }

    @Override
    public void loadAfterInit(@NonNull Activity mActivity, @NonNull String adPosId, @NonNull AdHolderParams adHolderParams,
                              @Nullable IAdListener mIAdListener) {
        loadSplashAd(mActivity, adPosId, adHolderParams, mIAdListener);
    }

}

/*
 * Loads and displays a splash ad through the WindMill SDK for one internal ad position, and
 * reports each lifecycle step to the tracking utilities and to an IAdListener. loadAfterInit maps
 * the internal position to its real placement, builds a WMSplashAd with an inline listener, starts
 * loadAdAndShow on the container from AdHolderParams, then records the request. The listener's
 * callbacks read fields assigned just before the ad is created, so those assignments must come
 * first. A successful load picks the highest-eCPM cached ad as the PreAdInfo, and a presentation
 * builds an AdInfo and raises the show counters. showAd re-shows a ready ad in the same container
 * or reports failure.
 */
package io.current.organism.tobid;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * Keeps the state of the most recent load. Each load replaces mTTSplashAd, while mAdInfo and
 * mPreAdInfo change only when their callbacks fire.
 */
public class ToBidSplashHolder extends BaseAdLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ten seconds in milliseconds: 10 * 1000 = 10000.
     */
    private static final int AD_TIME_OUT = 10 * 1000;
    private int mCurrentState;
    /**
     * Null until the first load, which is why every callback and getter checks it before use.
     */
    private WMSplashAd mTTSplashAd;
    /**
     * Set only in onSplashAdSuccessPresent, and only when the SDK passes non-null info. Before
     * that it is null.
     */
    private AdInfo mAdInfo;
    private AdHolderParams mAdHolderParams;
    private String mPlacementId;
    /**
     * Set on a successful load from the valid cache entry with the highest eCPM. If the caches are
     * empty it keeps its previous value, or null.
     */
    private PreAdInfo mPreAdInfo;
    /**
     * The same container serves loadAdAndShow and any later showAd call.
     */
    private ViewGroup mBannerContainer;


    private boolean isSetShow;

    public ToBidSplashHolder() {
        mCurrentState = -1;
        isSetShow = false;
    }

    @Override
    public void destroy() {
        if (null != mTTSplashAd) {
            mTTSplashAd.destroy();
        }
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
        // Returns false before any load. Otherwise it returns whatever WMSplashAd.isReady reports.
        return null != mTTSplashAd && mTTSplashAd.isReady();
    }

    @Override
    public void loadAfterInit(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {
        // Forwards straight to the private loader without checking any state first.
        loadInteractionFullAd(activity,innerAdPos,adHolderParams,iAdListener);
    }

    /**
     * 加载开屏广告
     */
    private void loadInteractionFullAd(Activity activity, final String innerAdPos, final AdHolderParams adHolderParams, final IAdListener iAdListener) {
        this.mAdHolderParams = adHolderParams;
        this.mPlacementId = innerAdPos;
        mBannerContainer = adHolderParams.getBannerContainer();
        // The listener is stored only when none is set yet. After a second load, clicks, shows and
        // closes still go to the first listener, while the failure and load callbacks use this
        // call's iAdListener argument.
        if (null == this.mIAdListener) {
            this.mIAdListener = iAdListener;
        }

        // The request takes the real placement, an empty string and null as its three arguments.
        String realAdPos = AdPosTypeName.getInstance().getRealAdPos(innerAdPos);
        WMSplashAdRequest mWaterfallId1 = new WMSplashAdRequest(realAdPos, "" ,null);
        // The click, show and close callbacks read the fields mPlacementId and mAdHolderParams,
        // which a later load can overwrite. The fail and load callbacks use the parameters
        // captured from this call.
        mTTSplashAd = new WMSplashAd(activity, mWaterfallId1, new WMSplashAdListener() {

                    @Override
                    public void onSplashAdClicked(com.windmill.sdk.models.AdInfo wmAdInfo) {
                        String onSplashAdClicked = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                        //广告点击区域打点
                        if (mTTSplashAd != null && null != wmAdInfo) {
                            // The network name fills two argument slots. Tracking is skipped when
                            // the SDK gives null info, but the listener below is still notified.
                            ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, wmAdInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId), wmAdInfo.getNetworkPlacementId(), wmAdInfo.getNetworkName(), wmAdInfo.getNetworkName(), mAdHolderParams.getEntrance());
                        }
                        if (mIAdListener != null) {
                            mIAdListener.onAdClicked();
                        }



                    }

                    @Override
                    public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                        String result = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getMessage();
                        // The failure is tracked with success set to false plus the SDK error code
                        // and message. Only the message is forwarded to the listener.
                        if (mTTSplashAd != null) {
                            ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos),
                                    AdPosTypeName.getInstance().getRealAdPos(innerAdPos), "", "", false, windMillError.getErrorCode(), windMillError.getMessage());
                        }
                        if (iAdListener != null) {
                            iAdListener.onAdFailed(windMillError.getMessage());
                        }
                    }

                    @Override
                    public void onSplashAdSuccessLoad(String s) {
                        String result = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});
                        String adListResult = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String adLoadResult = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});

                        if (mTTSplashAd != null) {
                            if (mTTSplashAd != null) {
                                // checkValidAdCaches is called once for the emptiness test and
                                // once more to choose the highest-eCPM entry via
                                // BaseAdLoader.getTobidHighEcpmAdInfo.
                                if (!CollectionUtils.isEmpty(mTTSplashAd.checkValidAdCaches())) {
                                    mPreAdInfo = BaseAdLoader.getTobidHighEcpmAdInfo(mTTSplashAd.checkValidAdCaches());
                                    String ecpmResult = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + mPreAdInfo.getPreEcpm();
                                }
                            }
                            // Success is tracked with code 0 and a null message, whether or not
                            // any valid cache was found.
                            ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos),
                                    AdPosTypeName.getInstance().getRealAdPos(innerAdPos), "", "", true, 0, null);
                        }

                        // onAdLoaded fires even though loadAdAndShow may already be presenting the
                        // ad into the container.
                        if (iAdListener != null) {
                            iAdListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onSplashAdSuccessPresent(com.windmill.sdk.models.AdInfo wmAdInfo) {
                        if (mTTSplashAd != null) {
                            String id = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The counters are added to before the today and total counts are read
                            // for trackAdShow, so the reported counts already include this show's
                            // increments.
                            AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                            AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);

                            if (null != wmAdInfo) {
                                String showResult = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + wmAdInfo.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + wmAdInfo.getNetworkPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + wmAdInfo.geteCPM();
                                // A fresh AdInfo is built on each presentation. The SDK placement
                                // id is turned into a string by concatenating it with "".
                                mAdInfo = new AdInfo();
                                mAdInfo.setAdUnitId(mPlacementId);
                                mAdInfo.setAdPlatform(wmAdInfo.getNetworkName());
                                mAdInfo.setAdNetworkPlatformId(wmAdInfo.getPlacementId() + "");
                                mAdInfo.setAdNetworkRitId(wmAdInfo.getNetworkPlacementId());
                                mAdInfo.setPreEcpm(wmAdInfo.geteCPM());
                                // Passes the eCPM and the network type resolved by ThirdAdTypeName
                                // together with the internal position.
                                StaticsUtils.commonTrackAdEvent(wmAdInfo.geteCPM(), 5, ThirdAdTypeName.getType(wmAdInfo.getNetworkName()), mPlacementId, 1);
                                ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, wmAdInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                        AdPosTypeName.getInstance().getRealAdPos(mPlacementId), wmAdInfo.getNetworkPlacementId(), wmAdInfo.getNetworkName(), wmAdInfo.getNetworkName(), wmAdInfo.getGroupId(),
                                        AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType())
                                        , AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());
                            }
                        }
                        // onAdShowed is sent even when the SDK passes null info and no AdInfo is
                        // built.
                        if (mIAdListener != null) {
                            mIAdListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashClosed(com.windmill.sdk.models.AdInfo wmAdInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                        String closeResult = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Unlike the click and show events, the close event carries no entrance
                        // value.
                        if (mTTSplashAd != null && null != wmAdInfo) {
                            ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, wmAdInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId), wmAdInfo.getNetworkPlacementId(), wmAdInfo.getNetworkName(), wmAdInfo.getNetworkName());
                        }
                        if (mIAdListener != null) {
                            mIAdListener.onAdClosed();
                        }
                    }
                });
        //加载广告
        mTTSplashAd.loadAdAndShow(mBannerContainer);
        // The request event is recorded only after loadAdAndShow has been started.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos,
                AdPosTypeName.getInstance().getAdPosName(innerAdPos),
                AdPosTypeName.getInstance().getRealAdPos(innerAdPos));
    }

    public void showAd(Activity activity) {
        // The ad is shown only when it exists and the SDK says it is ready, using the container
        // saved at load time. Before any load mTTSplashAd is null, so this branch is skipped.
        if (mTTSplashAd != null && mTTSplashAd.isReady()) {
            mTTSplashAd.showAd(mBannerContainer);
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                // A failure is reported through the stored listener, and nothing happens if no
                // listener was ever set.
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void showAfterLoad(Activity activity) {
        String activityAd = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Delegates to showAd, so the same readiness check and failure reporting apply.
        showAd(activity);
    }


    @Override
    public void preLoadAd(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }
}

/*
 * Loads and shows a full-screen interstitial ad through the WindMill SDK for one app ad position.
 * It passes each SDK event to an IAdListener and reports it to ThinkTrackUtils. A caller starts
 * with loadAfterInit, which builds the SDK request and ad, attaches a listener and starts loading.
 * After loading, the caller uses showAfterLoad or showAd, which display the ad only if the SDK
 * reports it ready. The listener fills shared fields as events arrive: mPreAdInfo on load success
 * and mAdInfo on play start, both read back through the getters, and destroy releases the current
 * SDK ad.
 */
package io.current.organism.tobid;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class ToBidInsertAdHolder extends BaseAdLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    
    /**
     * The SDK ad from the latest load; null until loadAfterInit runs. getAd returns it, and
     * showAd, the readiness check and destroy all act on it.
     */
    private WMInterstitialAd mInterstitialFullAd;
    /**
     * Params of the latest load; its ad type and entrance feed the show counts and the show, click
     * and close tracking in the callbacks.
     */
    private AdHolderParams mAdHolderParams;
    /**
     * App-side position id of the latest load; counts and tracking in the show-time callbacks use
     * it rather than the SDK placement id those callbacks receive.
     */
    private String mPlacementId;
    /**
     * Details of the shown ad, built from the SDK's AdInfo at play start; stays null until an ad
     * starts playing with non-null info.
     */
    private AdInfo mAdInfo;
    /**
     * Result of getTobidHighEcpmAdInfo over the SDK's valid caches at load success; it keeps its
     * previous value when the cache list is empty.
     */
    private PreAdInfo mPreAdInfo;


    public OnAdClickEvent mOnAdClickEvent;

    /**
     * Each call overwrites the stored params and position and builds a new SDK ad, replacing the
     * field. The listener field is set only if none is stored yet, so the first one kept gets
     * show, click and close events, while load success and failure go to this call's iAdListener.
     */
    private void loadInteractionFullAd(final Activity activity, final String adPlaceId, final AdHolderParams adHolderParams, final IAdListener iAdListener) {
        this.mAdHolderParams = adHolderParams;
        this.mPlacementId = adPlaceId;
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // The SDK is asked for the mapped real position, while counts and tracking keep using the
        // app-side adPlaceId.
        String realAdPostId = AdPosTypeName.getInstance().getRealAdPos(adPlaceId);
        WMInterstitialAdRequest wmInterstitialAdRequest = new WMInterstitialAdRequest(realAdPostId, "", null);
        mInterstitialFullAd = new WMInterstitialAd(activity, wmInterstitialAdRequest);
        mInterstitialFullAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                String log = adPlaceId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + windMillError.getMessage();


                // Response tracking runs only when an SDK ad object exists; the caller is told of
                // the failure either way, with only the SDK message.
                if (mInterstitialFullAd != null) {

                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPlaceId,
                            AdPosTypeName.getInstance().getAdPosName(adPlaceId),
                            AdPosTypeName.getInstance().getRealAdPos(adPlaceId), "", "", false, windMillError.getErrorCode(), windMillError.getMessage());
                }
                if (iAdListener != null) {
                    iAdListener.onAdFailed(windMillError.getMessage());
                }

            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                String log = adPlaceId + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                String log2 = adPlaceId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // checkValidAdCaches is read twice: once to test for emptiness and again to build
                // the pre-load info.
                if (mInterstitialFullAd != null && !CollectionUtils.isEmpty(mInterstitialFullAd.checkValidAdCaches())) {
                    mPreAdInfo = getTobidHighEcpmAdInfo(mInterstitialFullAd.checkValidAdCaches());
                    String log3 = adPlaceId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mPreAdInfo.getPreEcpm();
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String log1 = adPlaceId + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // Success is tracked with code 0 and no message, in the same argument layout as
                // the failure branch.
                if (mInterstitialFullAd != null) {
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPlaceId, AdPosTypeName.getInstance().getAdPosName(adPlaceId),
                            AdPosTypeName.getInstance().getRealAdPos(adPlaceId), "", "", true, 0, null);
                }
                // Load success is reported even when the cache list was empty and mPreAdInfo was
                // left as it was.
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }

            }

            @Override
            public void onInterstitialAdPlayStart(com.windmill.sdk.models.AdInfo adInfo) {
                if (mInterstitialFullAd != null) {
                    String log = mPlacementId + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Counts are recorded before trackAdShow reads the today and total counts, so
                    // the values it reports are taken after this show is counted.
                    AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);

                    if (adInfo != null) {

                        String log2 = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adInfo.getPlacementId() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adInfo.getNetworkPlacementId() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adInfo.geteCPM();
                        // A new AdInfo replaces any earlier one on each play start with non-null
                        // info; the SDK placement id becomes a String by concatenating an empty
                        // string.
                        mAdInfo = new AdInfo();
                        mAdInfo.setAdUnitId(mPlacementId);
                        mAdInfo.setAdPlatform(adInfo.getNetworkName());
                        mAdInfo.setAdNetworkPlatformId(adInfo.getPlacementId() + "");
                        mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                        mAdInfo.setPreEcpm(adInfo.geteCPM());
                        /**
                         * 聚合广告SDK打点
                         *
                         */
                        StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(),
                                5,
                                ThirdAdTypeName.getType(adInfo.getNetworkName()),
                                mPlacementId, 6);

                        // Show tracking sends the network name twice, alongside the group id and
                        // the four show counts by type and position.
                        ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(),
                                AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                                adInfo.getNetworkName(), adInfo.getNetworkName(), adInfo.getGroupId(),
                                AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()),
                                AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());

                    }
                }
                // onAdShowed fires even when the SDK ad or its info is null, so listeners hear of
                // the show without the tracking above.
                if (mIAdListener != null) {
                    mIAdListener.onAdShowed();
                }

            }

            @Override
            public void onInterstitialAdPlayEnd(com.windmill.sdk.models.AdInfo adInfo) {
                String log = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // Play end only forwards onVideoFinish; nothing is tracked or counted here.
                if (mIAdListener != null) {
                    mIAdListener.onVideoFinish();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                if (mIAdListener != null) {
                    // The show failure carries code -1, with the SDK's own code and message folded
                    // into the text.
                    mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + windMillError.getMessage()));
                }
            }

            @Override
            public void onInterstitialAdClicked(com.windmill.sdk.models.AdInfo adInfo) {

                String log = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // Click tracking needs the SDK info for the eCPM and network fields; the listener
                // is told regardless.
                if (mInterstitialFullAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()),
                            mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                            adInfo.getNetworkName(), adInfo.getNetworkName(), mAdHolderParams.getEntrance());
                }

                if (mIAdListener != null) {
                    mIAdListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(com.windmill.sdk.models.AdInfo adInfo) {

                String log = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // Close tracking has the same guard as clicks, and the listener is told even when
                // the info is null.
                if (mInterstitialFullAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(),
                            AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                            adInfo.getNetworkName(), adInfo.getNetworkName());
                }

                if (mIAdListener != null) {
                    mIAdListener.onAdClosed();
                }
            }
        });
        // The request event is tracked once loading has started, for the same app-side position as
        // the response events.
        mInterstitialFullAd.loadAd();
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), adPlaceId,
                AdPosTypeName.getInstance().getAdPosName(adPlaceId), AdPosTypeName.getInstance().getRealAdPos(adPlaceId));

    }

    @Override
    public void destroy() {
        // Releases only the SDK ad; the stored listener, params and info objects remain.
        if (mInterstitialFullAd != null) {
            mInterstitialFullAd.destroy();
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        return mInterstitialFullAd;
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
        // Before any load there is no ad object, so the answer is false; otherwise readiness comes
        // from the SDK.
        if (mInterstitialFullAd != null) {
            return mInterstitialFullAd.isReady();
        } else {
            return false;
        }

    }

    @Override
    public void preLoadAd(Activity activity, String adPostionId, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }

    @Override
    public void loadAfterInit(Activity activity, String adPostionId, AdHolderParams adHolderParams, IAdListener iAdListener) {
        // Loading starts only here; preLoadAd does nothing in this class.
        loadInteractionFullAd(activity, adPostionId, adHolderParams, iAdListener);
    }

    public void showAd(Activity activity) {

        // Showing needs both an ad object and SDK readiness. Without them the listener gets
        // onAdFailed, the load-failure callback, rather than onAdShowFailed.
        if (mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
            mInterstitialFullAd.show(activity, null);
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (mIAdListener != null) {
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }


    @Override
    public void showAfterLoad(Activity activity) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Delegates so that showAd's readiness check and failure reporting also apply when showing
        // after a load.
        showAd(activity);

    }

}

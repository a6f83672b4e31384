/*
 * Loads one native ad for a placement through the WindMill SDK, shows it in the caller's banner
 * container, and reports load, show, click and close events to the listener and tracking
 * utilities. The path is loadAfterInit, which builds and sends the request, then showAfterLoad or
 * showAd, which binds interaction callbacks and either renders an express view or fills a
 * WMNativeAdContainer with TobidNativeAdRender. The load and show steps share state through the
 * fields: params, placement id, loader, first ad data and container. showAd works only after a
 * successful load has stored ad data. destroy releases both the ad data and the loader.
 */
package io.current.organism.tobid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.ThreadUtils;
import io.current.organism.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class ToBidNativeAdHolder extends BaseAdLoader {
    private final static String TAG = (StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Loader created anew on every load; the load callbacks read it, getAd returns it and destroy
     * releases it. It is null until the first load.
     */
    private WMNativeAd mTtFeedAd;
    /**
     * Highest-eCPM entry among the loader's valid caches. It is set only when that cache list is
     * non-empty, so otherwise it keeps its previous value or stays null.
     */
    private PreAdInfo mPreAdInfo;
    private AdHolderParams mParams;
    private AdInfo mAdInfo;
    /**
     * Unresolved ad position passed to load. It keys the show counters and tracking, while the
     * request itself uses the resolved id.
     */
    private String mPlacementId;
    /**
     * First entry of the loaded ad list. If a later load returns an empty list, the value from the
     * earlier load is kept.
     */
    private WMNativeAdData mNativeAdData;
    /**
     * Container captured at load time; showAd clears it and adds the ad view to it.
     */
    private ViewGroup mBannerContainer;
    /**
     * Set by showAd before bindListener runs, because the dislike callback registration needs this
     * activity.
     */
    private Activity mActivity;

    /**
     * Registers all callbacks on the given ad data before it is rendered, so exposure, click and
     * dislike events reach the listener. The media and download listeners are added only for the
     * pattern and interaction types tested below.
     */
    private void bindListener(WMNativeAdData mNativeData) {
        mNativeData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(com.windmill.sdk.models.AdInfo adInfo) {
                String exposedMessage = mPlacementId + (StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Counters are incremented before trackAdShow reads them, so the today and total
                // counts it sends already include this exposure.
                if (mTtFeedAd != null) {
                    AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                    if (adInfo != null) {
                        String detailMessage = (StringDecoder.decode(new byte[]{}, new byte[]{})) + mPlacementId + (StringDecoder.decode(new byte[]{}, new byte[]{})) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + (StringDecoder.decode(new byte[]{}, new byte[]{})) + adInfo.getPlacementId() + (StringDecoder.decode(new byte[]{}, new byte[]{})) + adInfo.getNetworkPlacementId() + (StringDecoder.decode(new byte[]{}, new byte[]{})) + adInfo.geteCPM();

                        // Replaced on each exposure, so getAdInfo returns null until the ad has
                        // been exposed at least once.
                        mAdInfo = new AdInfo();
                        mAdInfo.setAdUnitId(mPlacementId);
                        mAdInfo.setAdPlatform(adInfo.getNetworkName());
                        // Appending an empty string turns the SDK placement id into a String.
                        mAdInfo.setAdNetworkPlatformId(adInfo.getPlacementId() + "");
                        mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                        mAdInfo.setPreEcpm(adInfo.geteCPM());


                        StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(), 5, ThirdAdTypeName.getType(adInfo.getNetworkName()), mPlacementId,2);

                        ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                                adInfo.geteCPM()
                                , AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(),
                                adInfo.getGroupId(),
                                AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType())
                                , AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType())
                                , AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId)
                                , AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());
                    }
                }
                // The listener hears of the show even when the loader or the SDK ad info is null,
                // in which case no counting or tracking happens.
                if (mIAdListener != null) {
                    mIAdListener.onAdShowed();
                }
            }

            @Override
            public void onADError(com.windmill.sdk.models.AdInfo adInfo, WindMillError error) {
                String errorMessage = mPlacementId + (StringDecoder.decode(new byte[]{}, new byte[]{})) + error.getMessage();
                if (mIAdListener != null) {
                    // The SDK error code and message are passed on unchanged as the show failure.
                    mIAdListener.onAdShowFailed(new ErrorInfo(error.getErrorCode(), error.getMessage()));
                }
            }

            @Override
            public void onADClicked(com.windmill.sdk.models.AdInfo adInfo) {
                String clickMessage = mPlacementId + (StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mIAdListener != null) {
                    mIAdListener.onAdClicked();
                }
                // The listener is notified of every click first, but the click is tracked only
                // when both the loader and the SDK ad info exist.
                if (mTtFeedAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                            adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                            adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(),
                            mParams.getEntrance());

                }
            }

            @Override
            public void onADRenderSuccess(com.windmill.sdk.models.AdInfo adInfo, View view, float v, float v1) {
                String renderMessage = mPlacementId + (StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // The media listener is attached only when the pattern type equals 4; other ads get no
        // video callbacks.
        if (mNativeData.getAdPatternType() == 4) {
            mNativeData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onVideoError(WindMillError windMillError) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String videoErrorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.toString();
                }

                @Override
                public void onVideoStart() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onVideoPause() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onVideoResume() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onVideoCompleted() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        // The download listener is attached only when the interaction type equals 1.
        if (mNativeData.getInteractionType() == 1) {
            mNativeData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onDownloadActive(long total, long cur, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadPaused(long total, long cur, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadFailed(long total, long cur, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadFinished(long total, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onIdle() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        //为Native广告绑定dislike回调
        mNativeData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String selectedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + (StringDecoder.decode(new byte[]{}, new byte[]{})) + value + (StringDecoder.decode(new byte[]{}, new byte[]{})) + enforce;
                // Only an enforced selection closes the ad. A non-enforced selection leaves the
                // view in place and does not notify the listener.
                if (enforce) {
                    if (mIAdListener != null) {
                        mIAdListener.onAdClosed();
                    }

                    // Clearing is posted to the UI thread because the callback thread is not
                    // assumed to be the main thread.
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // Params and container are read again when the runnable runs, because
                            // they may have changed since it was posted.
                            if (mParams != null && mParams.getBannerContainer() != null) {
                                mParams.getBannerContainer().removeAllViews();
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        });

    }

    @Override
    public void preLoadAd(Activity activity, String adPosName, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }

    /**
     * Stores the params and placement, clears the container, builds the request and starts
     * loading. The listener field is set only if it is still empty, so the first listener given
     * stays for interaction callbacks. The load callbacks below, however, call the listener passed
     * to this method.
     */
    private void loadInteractionFullAd(Activity activity, String realAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {
        mBannerContainer = adHolderParams.getBannerContainer();
        // The clearing is posted to the UI thread, so it may run after the request has already
        // been sent.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                }
            }
        });
        mParams = adHolderParams;
        mPlacementId = realAdPos;
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }


        // The SDK request uses the placement id resolved through AdPosTypeName; mPlacementId keeps
        // the raw value.
        String finalRealAdPos = AdPosTypeName.getInstance().getRealAdPos(realAdPos);
        String mGroMoreNativePosId = finalRealAdPos;
        // A width of 0 means the caller wants the default, which is the full screen width in dp
        // with wrapped height. For example, 1080 px at density 3 gives a width of 360.
        if (0 == mParams.getWidth()) {
            mParams.setWidth(SizeUtils.px2dp(UIUtils.getScreenWidth()));
            mParams.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup bannerContainer = mParams.getBannerContainer();
        if (bannerContainer != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bannerContainer.getLayoutParams();
            if (marginLayoutParams != null) {
                marginLayoutParams.getMarginStart();
                marginLayoutParams.getMarginEnd();
                int paddingStart = bannerContainer.getPaddingStart();
                int paddingEnd = bannerContainer.getPaddingEnd();
                int paddingBottom = bannerContainer.getPaddingBottom();
                int paddingTop = bannerContainer.getPaddingTop();
            }

        }
        String styleMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + (mParams.getAdStyleType() == 1);
        // Both branches take the width from params, so the style type does not change the width
        // sent.
        final float expressViewWidth;
        if (mParams.getAdStyleType() == 2) {
            expressViewWidth = mParams.getWidth();
            float measuredHeight = bannerContainer == null ? 0 : bannerContainer.getHeight();
        } else {
            expressViewWidth = mParams.getWidth();
        }

        // Options carry the computed express width and a second value of 0 for the request.
        Map<String, Object> options = new HashMap<>();
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expressViewWidth);
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        //2.创建Native广告请求
        WMNativeAdRequest mNativeAdRequest = new WMNativeAdRequest(mGroMoreNativePosId, "", 1, options);
        // Stored in the field before loadAd so the callbacks and getAd can reach this loader.
        mTtFeedAd = new WMNativeAd(activity, mNativeAdRequest);//创建原生广告


        //3. 创建Native广告加载回调
        mTtFeedAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String placementId) {
                String loadErrorMessage = realAdPos + (StringDecoder.decode(new byte[]{}, new byte[]{})) + windMillError.getErrorCode() + (StringDecoder.decode(new byte[]{}, new byte[]{})) + windMillError.getMessage();
                if (iAdListener != null) {
                    iAdListener.onAdFailed(windMillError.getMessage());
                }
                if (mTtFeedAd != null) {
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(mParams.getAdType()), realAdPos, AdPosTypeName.getInstance().getAdPosName(realAdPos), AdPosTypeName.getInstance().getRealAdPos(realAdPos), "", "", false, windMillError.getErrorCode(), windMillError.getMessage());
                }
            }

            //加载成功
            @Override
            public void onFeedAdLoad(String placementId) {
                String loadMessage = realAdPos + (StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The container is made visible on success in case the caller hid it before
                // loading.
                if (mParams.getBannerContainer() != null && mParams.getBannerContainer().getVisibility() != View.VISIBLE) {
                    mParams.getBannerContainer().setVisibility(View.VISIBLE);
                }
                // Only the first ad of the list is kept and used for showing.
                final List<WMNativeAdData> nativeADDataList = mTtFeedAd.getNativeADDataList();
                if (nativeADDataList != null && nativeADDataList.size() > 0) {
                    mNativeAdData = nativeADDataList.get(0);
                }
                if (mTtFeedAd != null) {
                    // BaseAdLoader.getTobidHighEcpmAdInfo chooses the entry kept for bidding info;
                    // a null or empty cache list skips it.
                    if (mTtFeedAd != null && !CollectionUtils.isEmpty(mTtFeedAd.checkValidAdCaches())) {
                        mPreAdInfo = BaseAdLoader.getTobidHighEcpmAdInfo(mTtFeedAd.checkValidAdCaches());
                        String ecpmMessage = realAdPos + (StringDecoder.decode(new byte[]{}, new byte[]{})) + mPreAdInfo.getPreEcpm();
                    }
                    // A successful response is tracked with code 0 and a null message.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(mParams.getAdType()), realAdPos, AdPosTypeName.getInstance().getAdPosName(realAdPos), AdPosTypeName.getInstance().getRealAdPos(realAdPos), "", "", true, 0, null);
                }
                // onAdLoaded fires after mNativeAdData is set, so a show started from this
                // callback finds the ad data.
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }
                if (mNativeAdData != null) {
                    String isExpressAd = mNativeAdData.isExpressAd() ? (StringDecoder.decode(new byte[]{}, new byte[]{})) : (StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String expressMessage = (StringDecoder.decode(new byte[]{}, new byte[]{})) + realAdPos + (StringDecoder.decode(new byte[]{}, new byte[]{})) + isExpressAd;
                }
            }

        });
        // The request is tracked after loadAd returns, whether or not a response has arrived yet.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(mParams.getAdType()), realAdPos, AdPosTypeName.getInstance().getAdPosName(realAdPos), AdPosTypeName.getInstance().getRealAdPos(realAdPos));
    }

    /**
     * Must follow a successful load. When there is no ad data or the SDK reports it not ready, the
     * listener gets onAdFailed and nothing is shown.
     */
    public void showAd(Activity activity) {
        mActivity = activity;
        if (mNativeAdData == null || !mNativeAdData.isReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (mNativeAdData != null) {
            // Express ads are rendered by the SDK and their view is added directly, not posted to
            // the UI thread, so this branch must run on the main thread.
            if (mNativeAdData.isExpressAd()) {
                bindListener(mNativeAdData);
                //调用render进行渲染
                mNativeAdData.render();
                View adView = mNativeAdData.getExpressAdView();
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(adView);
                }
            } else {
                // Self-rendered ads are bound to a WMNativeAdContainer through
                // TobidNativeAdRender, and the container is added to the banner container on the
                // UI thread.
                final WMNativeAdContainer nativeAdContainer = new WMNativeAdContainer(activity);
                TobidNativeAdRender myAdRender = new TobidNativeAdRender();
                bindListener(mNativeAdData);
                mNativeAdData.connectAdToView(activity, nativeAdContainer, myAdRender);//渲染广告
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mBannerContainer != null) {
                            mParams.getBannerContainer().removeAllViews();

                            mParams.getBannerContainer().addView(nativeAdContainer);
                        }

                    }
                });
            }

        }

    }

    @Override
    public void loadAfterInit(Activity activity, String adPosName, AdHolderParams adHolderParams, IAdListener iAdListener) {
        // The position name is passed as the position that loadInteractionFullAd resolves.
        loadInteractionFullAd(activity, adPosName, adHolderParams, iAdListener);
    }

    @Override
    public void showAfterLoad(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Showing after load delegates to showAd, which checks that the ad data exists and is
        // ready.
        showAd(activity);
    }

    @Override
    public void destroy() {
        // Both SDK objects are released, but the fields keep their references afterward.
        if (mNativeAdData != null) {
            mNativeAdData.destroy();
        }
        if (mTtFeedAd != null) {
            mTtFeedAd.destroy();
        }
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTtFeedAd;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        return mPreAdInfo;
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // Readiness is false without ad data and otherwise comes from the SDK's isReady on the
        // native ad data.
        return null == mNativeAdData ? false : mNativeAdData.isReady();
    }

}

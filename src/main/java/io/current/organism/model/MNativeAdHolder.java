/*
 * Requests one feed ad through the TTAdSdk feed API for an inner ad position and displays it in
 * the container held by AdHolderParams. loadAfterInit first checks RackCallUtils.isPassCall and
 * fails the listener if the check does not pass. Otherwise loadNativeAd stores the activity,
 * params, placement id and listener, builds an AdSlot with getAdSlot, and issues the request; a
 * successful load keeps the first ad, wraps it in CSJNativeAd, records PreAdInfo, tracks the
 * response and reports onAdLoaded. showAd or showAfterLoad then render on the UI thread by one of
 * three paths: express render, a custom render factory, or a view built by FeedAdUtils. Show
 * callbacks bump AdShowCountCenter counters, replace the static AdInfo shared by every instance,
 * and send tracking events, so a load must finish before show has any effect.
 */
package io.current.organism.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.model.result.CSJNativeAd;
import io.current.organism.model.result.FeedAdUtils;
import io.current.organism.model.result.INativeAdRender;
import io.current.organism.utils.RackCallUtils;
import io.current.organism.utils.TTUtils;
import io.current.organism.utils.ThreadUtils;
import io.current.organism.utils.UIUtils;

import java.util.List;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * 穿山甲的信息流计划 Holder
 */
public class MNativeAdHolder extends BaseAdLoader {

    private static final String TAG = "MNativeAdHolder";

    /**
     * Wrapper built in onFeedAdLoad around the loaded ad; only the custom render factory path
     * reads it.
     */
    private CSJNativeAd mNativeAdData;       //信息流封装
    /**
     * Overwritten by both loadNativeAd and showAd; renderNativeView passes the latest value to the
     * render factory.
     */
    private Activity mActivity;              //当前activity
    /**
     * First ad from the most recent load; null before any load and after destroy, and show does
     * nothing while it is null.
     */
    private TTFeedAd mTtFeedAd;              //穿山甲信息流Ad 结果
    /**
     * Inner ad position of the last load, used by click and show tracking long after loadNativeAd
     * returns.
     */
    private String mPlacementId;
    /**
     * Replaced on every load; callbacks read this field when they fire, so a later load changes
     * which container and ad type earlier callbacks use.
     */
    private AdHolderParams mParams;          //生成的param

    /**
     * Filled from TTUtils.printShowInfo only when the loaded ad has a mediation manager; otherwise
     * it keeps its previous value, or null.
     */
    private PreAdInfo mPreAdInfo;
    /**
     * Static, so every instance shares it; each show callback and setAdInfo replace it, and
     * getAdInfo returns whichever value was written last.
     */
    private static AdInfo mAdInfo;

    /**
     * 根据当前的 param 与容器大小生成 AdSlot。
     * setExpressViewAcceptedSize 这个api 用在 express Ad
     * setImageAcceptedSize 这个api用在自渲染
     *
     * @param csjAdId 穿山甲的广告位 ID
     * @return AdSlot
     */
    public AdSlot getAdSlot(String csjAdId) {
        // mParams must already be set, which loadNativeAd does before calling this. A zero width
        // falls back to the screen width in dp with a WRAP_CONTENT height, and this is written
        // back into mParams, so later loads see a non-zero width.
        if (0 == mParams.getWidth()) {
            mParams.setWidth(SizeUtils.px2dp(UIUtils.getScreenWidth()));
            mParams.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //宽高只能是 expressView 布局里的宽高
        float expressViewWidth = mParams.getWidth();
        // Stays 0 for every style except 2.
        float expressViewHeight = 0; //单位是dp
        ViewGroup adContainer = mParams.getBannerContainer();
        // The cast needs the container's layout params to be MarginLayoutParams; a missing
        // container or missing layout params leaves all margins and paddings at zero.
        ViewGroup.MarginLayoutParams layoutParams = adContainer == null ? null : (ViewGroup.MarginLayoutParams) adContainer.getLayoutParams();
        float leftMargin = 0, rightMargin = 0, containerPaddingStart = 0, containerPaddingEnd = 0;
        float verticalPaddingSum = 0;
        if (layoutParams != null) {
            leftMargin = layoutParams.getMarginStart();
            rightMargin = layoutParams.getMarginEnd();
            containerPaddingStart = adContainer.getPaddingStart();
            containerPaddingEnd = adContainer.getPaddingEnd();
            float containerPaddingTop = adContainer.getPaddingTop();
            float containerPaddingBottom = adContainer.getPaddingBottom();
            // Only this vertical padding sum affects the requested size; it is subtracted from the
            // container height below.
            verticalPaddingSum = containerPaddingTop + containerPaddingBottom;
        }
        String styleLog = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(mParams.getAdStyleType() == 1)
                .toString();
        //自渲染样式2时，高度取容器高度减去上下内边距；其余样式高度为0
        if (mParams.getAdStyleType() == 2) {//自渲染
            expressViewWidth = mParams.getWidth();
            // For example, a container 600 tall with 20 top and 20 bottom padding gives 600 - 40 =
            // 560; with no container the height stays 0.
            expressViewHeight = adContainer == null ? 0 : adContainer.getHeight() - verticalPaddingSum;
        }

        String sizeLog = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(expressViewWidth)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(expressViewHeight)
                .toString();


        // The same width and height go to both the express size and the image size, the image size
        // converted from dp to px by UIUtils.dip2px. For example, width 360 and height 0 ask for
        // an express view 360 wide with height 0. Only one ad is requested, which is why
        // onFeedAdLoad reads index 0.
        AdSlot csj = new AdSlot.Builder()
                .setCodeId(csjAdId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(UIUtils.dip2px(expressViewWidth), UIUtils.dip2px(expressViewHeight))
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1)
                .build();
        return csj;
    }

    /**
     * Starts an asynchronous feed request; results arrive through the FeedAdListener below, which
     * uses the per-call iAdListener rather than the stored one.
     */
    private void loadNativeAd(Activity mActivity, final String innerAdPos, final AdHolderParams params, final IAdListener iAdListener) {

        // A new TTAdNative is created from the given activity on every load.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        adPosId=innerAdPos;
        // Clearing is posted to the UI thread, so the old ad view goes away without this method
        // having to run on the main thread.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (params.getBannerContainer() != null) {
                    params.getBannerContainer().removeAllViews();
                }
            }
        });
        this.mActivity = mActivity;
        mParams = params;
        mPlacementId = innerAdPos;
        // Only the first non-null listener is stored; later loads keep it, so dislike, click and
        // show callbacks keep reporting to that first listener even when a newer one is passed in.
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // getRealAdPos turns the inner position into the code id; mParams is assigned above
        // because getAdSlot reads it.
        mTTAdNative.loadFeedAd(getAdSlot(AdPosTypeName.getInstance().getRealAdPos(innerAdPos)), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {

                String msgLog = new StringBuilder()
                        .append(innerAdPos)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .toString();


                // Failure is reported to the listener before the failed response is tracked with
                // empty slot and SDK names, the error code and the message.
                if (null != iAdListener) {
                    iAdListener.onAdFailed(message);
                }
                ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(params.getAdType()), innerAdPos,
                        AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos),
                        "", "", false, code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list returns silently, so the caller gets neither onAdLoaded nor
                // onAdFailed.
                if (null == ads || ads.size() <= 0) {
                    return;
                }
                mTtFeedAd = ads.get(0);
                String successLog = new StringBuilder()
                        .append(innerAdPos)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString();
                mNativeAdData = new CSJNativeAd(innerAdPos, mTtFeedAd, iAdListener);
                // Makes a hidden container visible again so the ad shown later can be seen.
                if (params.getBannerContainer() != null && params.getBannerContainer().getVisibility() != View.VISIBLE) {
                    params.getBannerContainer().setVisibility(View.VISIBLE);
                }
                // Without a mediation manager, PreAdInfo and response tracking are skipped, but
                // onAdLoaded below still fires.
                if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                    mPreAdInfo = TTUtils.printShowInfo(mTtFeedAd.getMediationManager());

                    MediationAdEcpmInfo showEcpm = mTtFeedAd.getMediationManager().getShowEcpm();
                    // When no show eCPM info exists, the slot id and SDK name are sent as empty
                    // strings.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(params.getAdType()), innerAdPos,
                            AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos),
                            showEcpm == null ? "" : showEcpm.getSlotId(), showEcpm == null ? "" : showEcpm.getSdkName(), true, 0, null);
                }
                if (null != iAdListener) {
                    iAdListener.onAdLoaded();
                }
                if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                    String isExpress = mTtFeedAd.getMediationManager().isExpress()
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    String expressLog = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(innerAdPos)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(isExpress)
                            .toString();
                }

            }
        });
        // Request tracking runs right after loadFeedAd is issued, whether the request later
        // succeeds or fails.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(params.getAdType()), innerAdPos,
                AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos));
    }

    public static void setAdInfo(AdInfo adInfo) {
        // Overwrites the value shared by every instance, not just this one.
        mAdInfo = adInfo;
    }

    @Override
    public void destroy() {
        // Nulling the ad makes getAd return null and showAd return early until the next successful
        // load.
        if (mTtFeedAd != null) {
            mTtFeedAd.destroy();
            mTtFeedAd = null;
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTtFeedAd;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        // Comes from the static field, so it may describe an ad shown by another instance, or be
        // null if no show has happened yet.
        return mAdInfo;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        // Null until a load whose ad has a mediation manager.
        return mPreAdInfo;
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // True only when an ad is loaded, it has a mediation manager, and that manager reports
        // ready; renderFeedAdWithListeners uses it as its gate.
        return mTtFeedAd != null && mTtFeedAd.getMediationManager() != null && mTtFeedAd.getMediationManager().isReady();
    }

    @Override
    public void loadAfterInit(Activity mActivity, String innerAdPos, AdHolderParams params, final IAdListener iAdListener) {
        // When the check fails, the listener gets onAdFailed and no request or request tracking
        // takes place.
        if (!RackCallUtils.isPassCall(params.getAdType())) {
            int todayShowCount = AdShowCountCenter.getInstance().getTodayADTypeShowCount(2);
            String showCount = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(AdPosTypeName.getInstance().getRealAdPos(innerAdPos))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(todayShowCount)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();

            if (null != iAdListener) {
                iAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only reached when the check passes.
        loadNativeAd(mActivity, innerAdPos, params, iAdListener);
    }

    @Override
    public void preLoadAd(Activity mActivity, String innerAdPos, AdHolderParams params, final IAdListener iAdListener) {

    }

    /**
     * 自渲染的时候 请走这里 来渲染出来。
     */
    public void renderNativeView(AdHolderParams params, CSJNativeAd ad) {
        // Nothing is added when the container is null, no factory is set, or the factory returns
        // no renderer.
        INativeAdRender render = null;
        ViewGroup adContainer = params.getBannerContainer();
        if (adContainer != null) {
            if (params.getCusStyleRenderFactory() != null) {
                render = params.getCusStyleRenderFactory().getNativeAdRender(mActivity, adContainer, ad);
            }
            if (render == null) {
                return;
            }
            // Data is bound to the renderer before its view is added to the container.
            render.setNativeDate(ad);
            // The container is not cleared here; the caller in renderFeedAdWithListeners clears it
            // first.
            adContainer.addView(render.getAdContainer());
            render.getAdContainer().setClickable(true);
        }
    }

    @Override
    public void showAfterLoad(Activity mActivity) {
        // Same as showAd; the render work is posted to the UI thread.
        showAd(mActivity);
    }

    /**
     * 绑定dislike的点击事件
     *
     * @param mActivity mActivity
     */
    public void showAd(Activity mActivity) {
        // The activity is stored even when there is no ad, so a later renderNativeView uses it.
        this.mActivity = mActivity;
        if (null == mTtFeedAd) {
            return;
        }
        // All view work happens on the UI thread; without a loaded ad, no listener callback fires.
        ThreadUtils.runInUIThread(() -> renderFeedAdWithListeners(mActivity));
    }

    private void renderFeedAdWithListeners(Activity mActivity) {
        // When the mediation manager is missing or not ready, nothing is rendered and no listener
        // callback fires.
        if (isGroMoreRewardAdReady() && null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
            MediationNativeManager mediationManager = mTtFeedAd.getMediationManager();
            // The dislike callback reports to the stored listener from the first load, not to the
            // listener of the latest load.
            mTtFeedAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    //每次点击dislike都会调用当在 enforce下为true则表示穿山甲内部dislike不再曝光
                    if (!enforce) {
                        if (null != mIAdListener) {
                            mIAdListener.onAdClosed();
                        }
                        //在dislike被选择的时候，需要将其删除
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // mParams is read when the runnable runs, so the container of the
                                // latest load is cleared.
                                if (mParams != null && mParams.getBannerContainer() != null) {
                                    mParams.getBannerContainer().removeAllViews();
                                }
                            }
                        });
                    }

                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
            if (mediationManager != null) {
                // Chooses the express render path; otherwise a custom factory is used if one is
                // set, and FeedAdUtils builds the view if not.
                if (mediationManager.isExpress()) {
                    mTtFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                            String clickLog = new StringBuilder()
                                    .append(mPlacementId)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .toString();
                            // The click is reported to the listener first; click tracking follows
                            // only when show eCPM info is available.
                            if (null != mIAdListener) {
                                mIAdListener.onAdClicked();
                            }
                            if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = mTtFeedAd.getMediationManager().getShowEcpm();
                                if (null != showEcpm) {
                                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId, showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                            showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName(), mParams.getEntrance());
                                }
                            }
                        }

                        @Override
                        public void onAdShow() {
                            String showLog = new StringBuilder()
                                    .append(mPlacementId)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .toString();
                            if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = mTtFeedAd.getMediationManager().getShowEcpm();

                                // On this path, counters go up only when a mediation manager
                                // exists, even if no eCPM info follows.
                                AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                                AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                                if (null != showEcpm) {

                                    String ecpmLog = new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(mPlacementId)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(AdPosTypeName.getInstance().getRealAdPos(mPlacementId))
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getScenarioId())//场景
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getRequestId())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getEcpm())
                                            .toString();

                                    // A new AdInfo replaces the shared static one on each show;
                                    // the scenario id is stored as text by appending an empty
                                    // string.
                                    mAdInfo = new AdInfo();
                                    mAdInfo.setAdUnitId(mPlacementId);
                                    mAdInfo.setAdPlatform(showEcpm.getSdkName());
                                    mAdInfo.setAdNetworkPlatformId(showEcpm.getScenarioId() + "");
                                    mAdInfo.setAdNetworkRitId(showEcpm.getRequestId());
                                    mAdInfo.setPreEcpm(showEcpm.getEcpm());

                                    StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5, ThirdAdTypeName.getType(showEcpm.getSdkName()), mPlacementId, 2);
                                    // Counts are read after the increments above, so the reported
                                    // today and total values include this show.
                                    ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mParams.getAdType()), mPlacementId, showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                            showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName(),
                                            showEcpm.getSegmentId(),
                                            AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                            AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());
                                }
                            }

                            // The listener hears onAdShowed even when eCPM info is missing and
                            // tracking was skipped.
                            if (null != mIAdListener) {
                                mIAdListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            String failLog = new StringBuilder()
                                    .append(mPlacementId)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(msg)
                                    .toString();
                            if (null != mIAdListener) {
                                // The SDK's render error code and message are passed on through
                                // ErrorInfo.
                                mIAdListener.onAdShowFailed(new ErrorInfo(code, msg));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            String successLog = new StringBuilder()
                                    .append(mPlacementId)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(width)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(height)
                                    .toString();
                            // The container is read when rendering succeeds; if it is null, the
                            // rendered view is never added.
                            ViewGroup adContainer = mParams.getBannerContainer();
                            if (adContainer != null) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The ad is checked again inside the runnable because
                                        // destroy may have nulled it before the runnable runs.
                                        if (mTtFeedAd != null && mTtFeedAd.getAdView() != null) {
                                            View adView = mTtFeedAd.getAdView();
                                            if (adView != null) {
                                                // The view is detached from any earlier parent
                                                // first, because adding a view that already has a
                                                // parent throws in Android.
                                                UIUtils.removeFromParent(adView);
                                                adContainer.removeAllViews();
                                                adContainer.addView(adView);
                                                String renderLog = new StringBuilder()
                                                        .append(mPlacementId)
                                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                        .toString();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // Starts the express render; the outcome arrives through onRenderSuccess or
                    // onRenderFail above.
                    mTtFeedAd.render();
                } else if (mParams.getCusStyleRenderFactory() != null) {
                    // The page's card style renders the self-rendered ad.
                    ThreadUtils.runInUIThread(() -> {
                        // This path needs a non-null container, because it calls removeAllViews
                        // without a null check before renderNativeView adds the new view.
                        mParams.getBannerContainer().removeAllViews();
                        renderNativeView(mParams, mNativeAdData);
                    });
                } else {
                    //非模板渲染：由 FeedAdUtils 生成 View 后放入容器
                    View feedView = FeedAdUtils.getFeedAdFromFeedInfo(mTtFeedAd, mActivity, null, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (null != mIAdListener) {
                                mIAdListener.onAdClicked();
                            }
                            if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = mTtFeedAd.getMediationManager().getShowEcpm();
                                if (null != showEcpm) {
                                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId, showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                            showEcpm.getSlotId(), showEcpm.getSdkName(), showEcpm.getSdkName(), mParams.getEntrance());
                                }
                            }
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onAdShow(TTNativeAd ttNativeAd) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Unlike the express path, counters here go up on every show, with or
                            // without a mediation manager.
                            AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                            AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);

                            if (null != mTtFeedAd && mTtFeedAd.getMediationManager() != null) {
                                MediationAdEcpmInfo showEcpm = mTtFeedAd.getMediationManager().getShowEcpm();
                                if (null != showEcpm) {
                                    String showEcpmLog = new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(mPlacementId)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getSdkName())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getScenarioId())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getRequestId())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(showEcpm.getEcpm())
                                            .toString();


                                    // Same shared AdInfo replacement and show tracking as the
                                    // express path, built from the current eCPM info.
                                    mAdInfo = new AdInfo();
                                    mAdInfo.setAdUnitId(mPlacementId);
                                    mAdInfo.setAdPlatform(showEcpm.getSdkName());
                                    mAdInfo.setAdNetworkPlatformId(showEcpm.getScenarioId() + "");
                                    mAdInfo.setAdNetworkRitId(showEcpm.getRequestId());
                                    mAdInfo.setPreEcpm(showEcpm.getEcpm());

                                    StaticsUtils.commonTrackAdEvent(showEcpm.getEcpm(), 5, ThirdAdTypeName.getType(showEcpm.getSdkName()), mPlacementId, 2);
                                    ThinkTrackUtils.trackAdShow(
                                            AdTypeName.getValue(mParams.getAdType()), mPlacementId, showEcpm.getEcpm(),
                                            AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                            showEcpm.getSlotId(), showEcpm.getSdkName(),
                                            showEcpm.getSdkName(),
                                            showEcpm.getSegmentId(), //segmentID
                                            AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType()),
                                            AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                            AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());
                                }
                            }
                            // Fires after any tracking, whether or not eCPM info was available.
                            if (null != mIAdListener) {
                                mIAdListener.onAdShowed();
                            }
                        }
                    });

                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // If FeedAdUtils returned no view, the container is left as it is and
                            // no failure callback fires.
                            if (feedView != null) {
                                // The view is detached from any old parent before the container is
                                // cleared and gets the view.
                                UIUtils.removeFromParent(feedView);
                                mParams.getBannerContainer().removeAllViews();
                                mParams.getBannerContainer().addView(feedView);
                            }
                        }
                    });
                }
            }
        }
    }

}

/*
 * Loads and shows one ad for an Activity, choosing the ad path from the int type set through the
 * Builder. The Builder collects the activity, id, container, callback and type, build() copies
 * them into an AdLoader, and load() passes the stored id to loadAd(). loadAd() picks one of four
 * paths: a native feed ad drawn into the container, one of two interstitial full-screen caches, or
 * a reward video. Each path forwards SDK callbacks to the optional AdStateListener. The adFailed
 * flag is shared by every branch and every call on the instance, so a loader delivers at most one
 * onFailed.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.MAdHolder;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.model.result.CSJNativeAd;
import io.current.organism.model.result.INativeAdRender;
import io.current.organism.model.result.INativeAdRenderFactory;
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache;
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3;
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener;
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener;
import io.current.organism.style.CustomStyleViewResultPage;

/**
 * 广告加载
 */
public class AdLoader {
    public final Activity activity;//上下文
    /**
     * Holds the Builder's bannerContainer; only the type-2 branch uses it: it is handed to the SDK
     * params, cleared before showing, and made visible once the ad is shown.
     */
    public final ViewGroup listener;//广告位置容器
    /**
     * Ad type from Builder.splashType(); it is 0 when never set, which sends loadAd() to its last
     * branch.
     */
    public final int context;//广告类型
    public final AdStateListener adListener;//广告回调
    public String mainHandler; //广告id
    /**
     * Never reset once true, so a later loadAd() on the same instance reports no second failure.
     */
    public boolean adFailed=false; // 是否已返回过失败

    public AdLoader(Builder builder) {
        this.activity = builder.activity;
        this.mainHandler = builder.luckId;
         boolean opensource = builder.flag;
        this.listener = builder.bannerContainer;
        this.adListener = builder.listener;
         int logz = builder.style;
        this.context = builder.adType;
    }

    /**
     * 手动调用load()方法加载广告
     */
    public void load() {
        String message = "--luckId="+mainHandler;
        // Uses the id captured at construction; loadAd() can also be called directly with a
        // different id.
        loadAd(mainHandler);
    }

    public final void loadAd(String luckId) {
        // 上下文不能为空
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(luckId)) {
            if (adListener==null){
                return;
            }
            adListener.onClose();
            return;
        }
        // Reaching here means the activity is live and the id is non-empty; the bail-out above
        // reports onClose, not onFailed, so callers see it like a dismissed ad.
        MAdHolder mAdHolder = new MAdHolder();
        AdHolderParams params =new AdHolderParams();

        // Type 2: native feed ad; the SDK load is asynchronous and showing starts only from
        // onAdLoaded.
        if(context==2){
            params.setWidth(322);
            params.setHeight(-2);
            params.setAdType(2);
            params.setAdStyleType(1);
            params.setBannerContainer(listener);
            // The factory ignores the adCtx the SDK passes and builds the view from the loader's
            // activity and the container it is given.
            params.setCusStyleRenderFactory(new INativeAdRenderFactory() {
                @Override
                public INativeAdRender getNativeAdRender(Context adCtx, ViewGroup adContainer, CSJNativeAd nativeAd) {
                    return new CustomStyleViewResultPage(activity, adContainer);
                }
            });
            mAdHolder.load(activity, luckId, params, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Old children are cleared first so a reload does not leave a previous ad
                    // beside the new one.
                    if(listener!=null){
                        listener.removeAllViews();
                    }
                    mAdHolder.show(activity);//当加载信息流广告后，主动调用显示广告

                }

                @Override
                public void onAdFailed(@Nullable String s) {
                    super.onAdFailed(s);
                    // Guarded by adFailed, so repeated failure callbacks, from this or any other
                    // branch, yield a single onFailed.
                    if (!adFailed) {
                        adFailed = true;
                        if (adListener==null){
                            return;
                        }
                        adListener.onFailed();
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The container is made visible only here, so a failed load leaves its
                    // visibility unchanged.
                    if(listener!=null){
                        listener.setVisibility(View.VISIBLE);
                    }
                    if (adListener==null){
                        return;
                    }
                    adListener.onSuccess();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (adListener==null){
                        return;
                    }
                    adListener.onClose();

                }
            });
        }else if(context==6  && "2001".equals(luckId)){

            // Type 6 uses the V3 cache only for id "2001"; type 6 with any other id, e.g. "1001",
            // falls through to the InterstitialFullAdCache branch.
            params.setAdType(6);

            // This listener overrides no error callback, so on this path adListener only ever
            // receives onClose.
            InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {

                @Override
                public void onAdShow() {

                    super.onAdShow();
                }

                @Override
                public void onAdLoad() {

                    super.onAdLoad();
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (adListener==null){
                        return;
                    }
                    adListener.onClose();
                }

            });

        }else if(context==4){

            params.setAdType(4);
            // Type 4 plays a reward video; close and the first error are forwarded, while load and
            // show are not.
            RewardAdController.INSTANCE.showRewardVideo(activity, new SimpleRewardVideoListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (adListener==null){
                        return;
                    }
                    adListener.onClose();
                }

                @Override
                public void onAdError(int errorCode, @Nullable String errorMessage) {
                    super.onAdError(errorCode, errorMessage);
                    if (!adFailed) {
                        adFailed = true;
                        if (adListener==null){
                            return;
                        }
                        adListener.onFailed();
                    }
                }
            });

        } else {
            params.setAdType(6);
            // Every other type, including the unset default 0, uses the non-V3 interstitial cache
            // with the same close and once-only failure handling as the reward branch.
            InterstitialFullAdCache.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (adListener==null){
                        return;
                    }
                    adListener.onClose();
                }

                @Override
                public void onAdError(int errorCode, @Nullable String errorMessage) {
                    super.onAdError(errorCode, errorMessage);

                    String message = "onAdError: errorCode:"+errorCode+"，errprMsg："+errorMessage;
                    if (!adFailed) {
                        adFailed = true;
                        if (adListener==null){
                            return;
                        }
                        adListener.onFailed();
                    }
                }
            });

        }

    }

    /**
     * Activity and id are fixed in the constructor; the rest are optional and stay null, false or
     * 0, so a loader built with only adStateListener() takes the last branch of loadAd().
     */
    public static class Builder {
        public final Activity activity;
        public final String luckId;
        public boolean flag;
        public ViewGroup bannerContainer;
        public AdStateListener listener;
        public int style;
        public int adType;


        public Builder(Activity context, String luckId) {
            this.activity = context;
            this.luckId= luckId;
        }

        public Builder adStateListener(AdStateListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 创建广告加载对象
         */
        public AdLoader build() {
            return new AdLoader(this);
        }

        /**
         * Sets the type that loadAd() branches on: 2, 4, 6, or any other value for the default
         * path.
         */
        public Builder splashType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder cacheAd(boolean isCache) {
            this.flag = isCache;
            return this;
        }

        public Builder setBannerContainer(ViewGroup bannerContainer) {
            this.bannerContainer = bannerContainer;
            return this;
        }
    }
}

/*
 * Shows one ad for an Activity and reports its outcome through an AdEventListener, with the ad
 * path chosen by an integer type. The Builder collects the activity and unit id up front, plus an
 * optional banner container, callback and type. build() copies these into the loader's fields.
 * showAd first checks that the activity and id are usable, then takes one of four paths. Type 2
 * loads a native ad through MAdHolder and shows it once it loads. Type 4 goes through
 * RewardAdController. Type 6 with a matching id uses InterstitialFullAdCacheV3, and every other
 * case uses InterstitialFullAdCache.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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

public class AdUnitLoader {

    public static final String logTag = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public final Activity activity;
    /**
     * Copied from the builder. showAd takes its id as a parameter, so loadDefault is the path that
     * feeds this field into it.
     */
    public String adUnitId;
    public final ViewGroup bannerContainer;
    public final AdEventListener callback;
    /**
     * Stays 0 if setAdType is never called, and 0 matches none of the explicit branches, so such a
     * loader uses InterstitialFullAdCache.
     */
    public final int adType;
    public AdUnitLoader(Builder builder) {
        this.activity = builder.activity;
        this.adUnitId = builder.adUnitId;
        this.bannerContainer = builder.bannerContainer;
        this.callback = builder.callback;
        this.adType = builder.adType;
    }

    /**
     * Shows an ad for the id given to the builder.
     */
    public void loadDefault() {
        String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + adUnitId;
        showAd(adUnitId);
    }

    public final void showAd(String adUnitId) {
        // No ad is attempted when the activity is gone, finishing, or the id is null or empty. The
        // callback still receives onClose, the same event a closed ad sends.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adUnitId)) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            if (callback == null) return;
            callback.onClose();
            return;
        }
        // The holder is used only by the type-2 path.
        final MAdHolder holder = new MAdHolder();
        final AdHolderParams params = new AdHolderParams();
        // Native banner path: the ad is rendered into bannerContainer with a custom-style
        // renderer.
        if (adType == 2) {
            params.setWidth(322);
            params.setHeight(-2);
            params.setAdType(2);
            params.setAdStyleType(1);
            params.setBannerContainer(bannerContainer);
            // The factory ignores the context it is handed and builds each renderer from the
            // loader's activity, returning a new CustomStyleViewResultPage for whatever container
            // it is given.
            params.setCusStyleRenderFactory(new INativeAdRenderFactory() {
                @Override
                public INativeAdRender getNativeAdRender(Context mContext, ViewGroup container, CSJNativeAd cSJNativeAd) {
                    return new CustomStyleViewResultPage(activity, container);
                }
            });
            // Loading is asynchronous. Nothing is shown until onAdLoaded runs, which triggers the
            // show itself.
            holder.load(activity, adUnitId, params, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    holder.show(activity);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // 广告显示后
                    if(callback!=null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if(callback!=null) {
                        callback.onClose();
                    }
                }
            });
        } else if (adType == 6 && adUnitId.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            params.setAdType(6);
            // The adUnitId is not passed here. The cache picks the ad to show.
            InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    // A closed interstitial ends the flow with onClose only.
                    if (callback == null) return;
                    callback.onClose();
                }
            });
        } else if (adType == 4) {
            params.setAdType(4);
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            RewardAdController.INSTANCE.showRewardVideo(activity, new SimpleRewardVideoListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    if (callback == null) return;
                    callback.onClose();
                }

                // A reward error is reported as onClose, so the caller sees the same ending as a
                // normal close and gets no error details.
                @Override
                public void onAdError(int code, @Nullable String message) {
                    super.onAdError(code, message);
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    if (callback == null) return;
                    callback.onClose();
                }
            });
        } else {
            params.setAdType(6);
            InterstitialFullAdCache.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    if (callback == null) return;
                    callback.onClose();
                }
            });
        }
    }

    /**
     * The activity and id are fixed when the builder is created. The container, callback and type
     * are optional, and each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        public final Activity activity;
        public final String adUnitId;
        public ViewGroup bannerContainer;
        public AdEventListener callback;
        public int adType;
        public Builder(Activity activity, String adUnitId) {
            this.activity = activity;
            this.adUnitId = adUnitId;
        }

        public AdUnitLoader build() {
           return new AdUnitLoader(this);
        }

        public Builder setBannerContainer(ViewGroup bannerContainer) {
            this.bannerContainer = bannerContainer;
            return this;
        }
        /**
         * Values with their own branch in showAd are 2, 4 and 6 (the last only with a matching
         * id). Any other value uses InterstitialFullAdCache.
         */
        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setCallback(AdEventListener callback) {
            this.callback = callback;
            return this;
        }
    }
}

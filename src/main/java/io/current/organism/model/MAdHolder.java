/*
 * MAdHolder runs one ad's load-and-show cycle on top of GromoreAdSdk. load() first gates on SDK
 * init (initializing it and re-entering on success), audit mode and ConfigManager.isSwitchOSS().
 * It then picks a BaseAdLoader by adType and backend and tracks progress in a PreloadAdState
 * field. show() needs a prior load(); for interstitial loaders it may swap in a cached loader from
 * AdHighEcpmPoolLoader and reroute callbacks through a SimpleAdListenerProxy. The remaining
 * accessors delegate to the current loader and return null or false when none exists.
 */
package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.adcache.AdHighEcpmPoolLoader;
import io.current.organism.config.MTTAdManagerHolder;
import io.current.organism.config.TobidSdkManager;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.preload.PreloadAdState;
import io.current.organism.preload.proxy.SimpleAdListenerProxy;
import io.current.organism.tobid.ToBidInsertAdHolder;
import io.current.organism.tobid.ToBidNativeAdHolder;
import io.current.organism.tobid.ToBidRewardHolder;
import io.current.organism.tobid.ToBidSplashHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.config.ConfigManager;

public class MAdHolder {

    //用户信息
    private String mUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until load() reaches the adType switch; replaced on every load and possibly in show().
     * The delegating accessors all guard against null.
     */
    private BaseAdLoader mAdLoader;
    /**
     * Starts at Init. load() moves it through UN_INIT, Init and Loading, the load proxy sets
     * Success, and destroy() sets Destroy; setLoadState also lets outside code overwrite it.
     */
    private PreloadAdState mLoadState;
    //广告是否已经打开
    private boolean isAdOpened = true;

    //点击广告回调
    public OnAdClickEvent mOnAdClickEvent;

    /**
     * Caller listener from the last load() that got past the audit and OSS checks; show() reports
     * audit failures to it and hands it to interceptListener.
     */
    private IAdListener mIAdListener;
    /**
     * Copy-on-write, so any iteration over it sees a snapshot and cannot fail if addAdListener
     * appends meanwhile; the same list instance is given to each interception proxy.
     */
    private List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Stored at the start of load(); show() reads getFull() from it when deciding on a pool swap.
     */
    private AdHolderParams mAdHolderParams;

    private String innerAdPos;

    public MAdHolder() {
        mLoadState = PreloadAdState.Init;
    }

    /**
     * Non-type-1 load path. It re-checks SDK init, and when that is false no load starts and the
     * listener receives no callback.
     */
    private void loadListAdWithCallback(Activity activity, String innerAdPos,
                                        AdHolderParams adHolderParams, IAdListener iAdListener) {
        if (GromoreAdSdk.isHasInit()) {
            mAdLoader.loadAfterInit(activity, innerAdPos, adHolderParams, iAdListener);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Acts only when the pool currently holds a cached loader. It appends usingListener to
     * listeners and installs on mAdLoader a proxy over the pool loader's listener plus that list.
     * Each call appends again, so repeated shows add the same listener more than once.
     */
    private void interceptListener(IAdListener usingListener) {
        final BaseAdLoader loader = AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache();
        if (loader != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            addAdListener(usingListener);
            SimpleAdListenerProxy simpleAdListenerProxy = new SimpleAdListenerProxy(loader.getIAdListener(), listeners);
            mAdLoader.setAdListener(simpleAdListenerProxy);
        }
    }

    /**
     * 预加载广告数据
     */
    public void preLoadAd(Activity activity) {
        // A null activity ends the method with nothing preloaded.
        if (activity == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // 开屏广告预加载对象
        AdSlot adSlot1 = new AdSlot.Builder().build();
        // Each of the four requests pairs a fresh default AdSlot with the real position ids
        // AdPosTypeName returns for internal type 1, 4, 6 or 2, the same type numbers load()
        // switches on.
        List<String> realAdPosByType1 = AdPosTypeName.getInstance().getRealAdPosByType(1);
        IMediationPreloadRequestInfo preloadInfo1 = new MediationPreloadRequestInfo(3, adSlot1, realAdPosByType1);

        // 激励视频预加载对象
        AdSlot adSlot2 = new AdSlot.Builder().build();
        List<String> realAdPosByType2 = AdPosTypeName.getInstance().getRealAdPosByType(4);
        IMediationPreloadRequestInfo preloadInfo2 = new MediationPreloadRequestInfo(7, adSlot2, realAdPosByType2);

        // 插屏广告预加载对象
        AdSlot adSlot3 = new AdSlot.Builder().build();
        List<String> realAdPosByType3 = AdPosTypeName.getInstance().getRealAdPosByType(6);
        IMediationPreloadRequestInfo preloadInfo3 = new MediationPreloadRequestInfo(8, adSlot3, realAdPosByType3);

        // 信息流广告预加载对象
        AdSlot adSlot5 = new AdSlot.Builder().build();
        List<String> realAdPosByType5 = AdPosTypeName.getInstance().getRealAdPosByType(2);
        IMediationPreloadRequestInfo preloadInfo5 = new MediationPreloadRequestInfo(5, adSlot5, realAdPosByType5);

        List<IMediationPreloadRequestInfo> preloadInfoList = new ArrayList<>();
        preloadInfoList.add(preloadInfo1);
        preloadInfoList.add(preloadInfo2);
        preloadInfoList.add(preloadInfo3);
        preloadInfoList.add(preloadInfo5);

        // All four requests go to the mediation manager in a single preload call.
        TTAdSdk.getMediationManager().preload(activity, preloadInfoList, 5, 5);
    }

    public void init() {

    }

    /**
     * Every call records the position and params before any check, so getAdPosId and show() see
     * them even when the load is refused.
     */
    public void load(final Activity activity, final String innerAdPos, final AdHolderParams adHolderParams,
                     final IAdListener iAdListener) {
        this.innerAdPos = innerAdPos;
        this.mAdHolderParams = adHolderParams;

        // When the SDK is not ready, the state becomes UN_INIT and the backend is initialized per
        // isUseToBid. On success load re-enters with the same arguments and repeats every check.
        // On failure onAdFailed is called on iAdListener without the null check the audit branch
        // uses.
        if (!GromoreAdSdk.isHasInit()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.setLoadState(PreloadAdState.UN_INIT);
            if (GromoreAdSdk.isUseToBid()) {
                TobidSdkManager.init(activity, GromoreAdSdk.INSTANCE.getAdConfigParams(), new MTTAdManagerHolder.InitCallback() {
                    @Override
                    public void success() {
                        MAdHolder.this.load(activity, innerAdPos, adHolderParams, iAdListener);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        iAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                // This backend is given the Application, while the ToBid branch above is given the
                // activity itself.
                MTTAdManagerHolder.init(activity.getApplication(), GromoreAdSdk.INSTANCE.getAdConfigParams(), new MTTAdManagerHolder.InitCallback() {
                    @Override
                    public void success() {
                        MAdHolder.this.load(activity, innerAdPos, adHolderParams, iAdListener);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        iAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            return;
        }
        // Reset to Init, so a refused load below leaves the state at Init rather than UN_INIT.
        this.setLoadState(PreloadAdState.Init);
        // Audit mode reports a show failure with code -1 and returns before any loader is built,
        // so mAdLoader keeps whatever an earlier load left.
        if (GromoreAdSdk.isAuditMode()) {
            if (iAdListener != null) {
                iAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // OSS switch off returns silently: no listener callback, and the state stays Init.
        if (!ConfigManager.isSwitchOSS()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        int adType = adHolderParams.getAdType();
        // Types 1, 6, 2 and 4 each choose a ToBid holder or the matching M holder; any other value
        // leaves mAdLoader as it was.
        switch (adType) {
            case 1:
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidSplashHolder();
                } else {
                    mAdLoader = new MSplashAdHolder();
                }
                break;
            case 6:
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidInsertAdHolder();
                } else {
                    mAdLoader = new MInterstitialFullAdHolder();
                }
                break;
            case 2:
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidNativeAdHolder();
                } else {
                    mAdLoader = new MNativeAdHolder();
                }
                break;

            case 4:
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidRewardHolder();
                } else {
                    mAdLoader = new MRewardVideoAdHolder();
                }

                break;
        }
        this.mIAdListener = iAdListener;
        // Wraps the caller listener with an empty extra list, only to mark Success before
        // forwarding onAdLoaded.
        IAdListener loadListener = new SimpleAdListenerProxy(iAdListener, new ArrayList<>()) {
            @Override
            public void onAdLoaded() {
                setLoadState(PreloadAdState.Success);
                super.onAdLoaded();
            }
        };

        // Type 1 calls the loader directly; the other types go through loadListAdWithCallback and
        // its extra init check.
        if (adType == 1) {
            mAdLoader.loadAfterInit(activity, innerAdPos, adHolderParams, loadListener);
        } else {
            loadListAdWithCallback(activity, innerAdPos, adHolderParams, loadListener);
        }

        // Set after the load request is issued, not before.
        this.setLoadState(PreloadAdState.Loading);
    }

    public void show(final Activity activity) {
        // Same gates as load() but in a different order: init, then OSS, then audit; only the
        // audit gate notifies a listener.
        if (!GromoreAdSdk.isHasInit()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        if (!ConfigManager.isSwitchOSS()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        if (GromoreAdSdk.isAuditMode()) {
            if (mIAdListener != null) {
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        //全屏广告GroMore平台
        if (mAdLoader instanceof MInterstitialFullAdHolder) {
            AdHighEcpmPoolLoader poolLoader = AdHighEcpmPoolLoader.INSTANCE;
            BaseAdLoader fullAdLoader = poolLoader.getHighestEcpmCache();
            if (fullAdLoader != null) {
                if (mAdHolderParams.getFull()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    mAdLoader = poolLoader.compare(fullAdLoader, mAdLoader);
                    interceptListener(mIAdListener);
                }
            }
        }

        //全屏广告ToBid平台
        if (mAdLoader instanceof ToBidInsertAdHolder) {
            AdHighEcpmPoolLoader poolLoader = AdHighEcpmPoolLoader.INSTANCE;
            BaseAdLoader fullAdLoader = poolLoader.getHighestEcpmCache();
            if (fullAdLoader != null) {
                if (mAdHolderParams.getFull()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    mAdLoader = poolLoader.compare(fullAdLoader, mAdLoader);
                    interceptListener(mIAdListener);
                }
            }
        }

        // A show before any load() that built a loader does nothing.
        if (mAdLoader != null) {
            mAdLoader.showAfterLoad(activity);
        }
    }

    /**
     * Null until load() has built a loader; after destroy() it still delegates to the destroyed
     * loader.
     */
    @Nullable
    public AdInfo getAdInfo() {
        if (mAdLoader != null) {
            return mAdLoader.getAdInfo();
        }
        return null;
    }

    @Nullable
    public Object getAd() {
        if (mAdLoader != null) {
            return mAdLoader.getAd();
        }
        return null;
    }

    @Nullable
    public PreAdInfo getPreAdInfo() {
        if (mAdLoader != null) {
            return mAdLoader.getPreAdInfo();
        }
        return null;
    }

    public void addAdListener(IAdListener iAdListener) {
        listeners.add(iAdListener);
    }

    /**
     * Only the state and the loader are torn down; the reference stays, so later accessors and
     * show() still reach it.
     */
    public void destroy() {
        if (mAdLoader != null) {
            if (mAdLoader != null) {
                this.setLoadState(PreloadAdState.Destroy);
                mAdLoader.destroy();
            }
        }
    }

    public boolean isHighEcpmPoolCache() {
        if (mAdLoader != null) {
            return mAdLoader.isHighEcpmPoolCache();
        }
        return false;
    }

    public void setHighEcpmPoolCache() {
        if (mAdLoader != null) {
            mAdLoader.setHighEcpmPoolCache();
        }
    }

    /**
     * Returns the current loader whatever mLoadState is, including Loading or Destroy.
     */
    @Nullable
    public BaseAdLoader getSuccessAdLoader() {
        if (mAdLoader != null) {
            return mAdLoader;
        } else {
            return null;
        }
    }

    /**
     * Boxed result; false when no loader has been built.
     */
    public Boolean isGroMoreRewardAdReady() {
        if (mAdLoader == null) {
            return false;
        } else {
            return mAdLoader.isGroMoreRewardAdReady();
        }
    }

    public PreloadAdState getLoadState() {
        return mLoadState;
    }

    public void setAdOpened(boolean adOpened) {
        this.isAdOpened = adOpened;
    }

    public void setLoadState(PreloadAdState mLoadState) {
        this.mLoadState = mLoadState;
    }

    public void setOnAdClickEvent(OnAdClickEvent onAdClickEvent) {
        mOnAdClickEvent = onAdClickEvent;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getAdPosId() {
        return innerAdPos;
    }

}

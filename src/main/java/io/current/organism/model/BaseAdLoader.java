/*
 * Base class of the ad loaders: subclasses supply preloading, loading after init, showing,
 * destroying and the ad and info accessors. The base keeps the position id, the current listener
 * and two flags, and adds a reflective advertiser-material lookup plus a helper that turns a list
 * of ToBid caches into one pre-show eCPM.
 */
package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.relect.AdMaterialReflector;

import java.util.List;

public abstract class BaseAdLoader {
    protected String adPosId;
    protected IAdListener mIAdListener;
    private boolean highEcpmPoolCache;
    private boolean hasTransferShow;

    public abstract void preLoadAd(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener iAdListener);

    public abstract void loadAfterInit(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener iAdListener);

    public abstract void showAfterLoad(Activity activity);

    public abstract void destroy();

    @Nullable
    public abstract Object getAd();

    @Nullable
    public abstract AdInfo getAdInfo();

    @Nullable
    public abstract PreAdInfo getPreAdInfo();

    public abstract Boolean isGroMoreRewardAdReady();

    // Reads the advertiser material (a JSON object inside the SDK's ad object) by reflection.
    @Nullable
    public Object getAdvertisersInformation(String adPosId, AdHolderParams adHolderParams, AdInfo adInfo, Object ad) {
        // Without ad info or an ad object there is no platform or target to search, so the lookup
        // gives null.
        if (adInfo == null || ad == null) {
            return null;
        }
        return AdMaterialReflector.loopSearch(adInfo.getAdPlatform(), ad);
    }

    // The pre-show eCPM of a ToBid ad: the highest of its valid caches.
    @Nullable
    public static PreAdInfo getTobidHighEcpmAdInfo(@Nullable List<com.windmill.sdk.models.AdInfo> adInfos) {
        if (adInfos == null) {
            return null;
        }
        String best = null;
        for (com.windmill.sdk.models.AdInfo info : adInfos) {
            // Entries with a null eCPM are skipped, and only a strictly greater value replaces the
            // best, so ties keep the first. For "12.5", null, "30" the result is "30"; a
            // non-numeric eCPM makes parseDouble throw NumberFormatException.
            if (info != null && info.geteCPM() != null
                    && (best == null || Double.parseDouble(info.geteCPM()) > Double.parseDouble(best))) {
                best = info.geteCPM();
            }
        }
        // An empty list, or one with no eCPM at all, gives null rather than a PreAdInfo.
        return best == null ? null : new PreAdInfo(best);
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void setHighEcpmPoolCache() {
        // One-way: no method in this class clears the flag once it is set.
        highEcpmPoolCache = true;
    }

    // A pooled ad whose listener is swapped has been handed over to another holder's show.
    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public IAdListener getIAdListener() {
        return mIAdListener;
    }

    public void setAdListener(IAdListener iAdListener) {
        mIAdListener = iAdListener;
        // Replacing the listener is what marks the ad as transferred, and this class never sets
        // the flag back to false.
        hasTransferShow = true;
    }
}

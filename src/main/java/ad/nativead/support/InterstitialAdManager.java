/*
 * Loads an ad through an MAdHolder and shows it as soon as it finishes loading, then passes
 * lifecycle events on to a caller. loadAd reports a subset of events to the shared AdCallback set
 * by setListener. loadAdWithEntrance also sets an entrance on the request and forwards events to a
 * listener passed with the call. A single lazily created instance keeps the current holder, and
 * destroy releases the holders it still holds.
 */
package ad.nativead.support;

import android.app.Activity;

import androidx.annotation.Nullable;

import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.MAdHolder;
import io.current.organism.model.result.AdHolderParams;

import nu.vellania.catalyst.base.config.ConfigManager;

public class InterstitialAdManager {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static InterstitialAdManager instance = null;
    /**
     * Each load method overwrites this, so it always refers to the most recent request, and
     * destroy only releases that one.
     */
    public MAdHolder holder;
    public MAdHolder primaryHolder;
    /**
     * Read when each event fires rather than captured at load time, so a later setListener call
     * also redirects events from a load already in progress.
     */
    public AdCallback listener;

    static {
        Logger.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Synchronized so two threads making the first call at the same time cannot each create their
     * own instance.
     */
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }


    /**
     * Only failure, close and video-finish events reach the AdCallback; the loaded and showed
     * events are handled here but not forwarded.
     */
    public void loadAd(final Activity activity, final String placementId, int type) {
        holder = new MAdHolder();
        AdHolderParams adHolderParams = new AdHolderParams();
        adHolderParams.setAdType(type);
        holder.load(activity, placementId, adHolderParams, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // This reads the holder field at callback time, so if another load has replaced
                // the field in the meantime, the newer holder is the one shown.
                holder.show(activity);
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
                // The listener is optional, so every forward is null-checked and an event with no
                // listener set is dropped.
                if (listener != null) {
                    listener.onVideoFinish();
                }

            }

            @Override
            public void onAdFailed(@Nullable String message) {
                super.onAdFailed(message);
                // The failure message is not passed on, because onAdFailed2 takes no arguments.
                if (listener != null)
                    listener.onAdFailed2();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
                if (listener != null)
                    listener.onAdClosed();

            }
        });
    }

    /**
     * Every event is forwarded to adListener without a null check, so callers must pass a non-null
     * listener. This is the only path that forwards onRewardFinish.
     */
    public void loadAdWithEntrance(final Activity activity, final String placementId, int type, String entrance, final SimpleAdListener adListener) {
        holder = new MAdHolder();
        AdHolderParams adHolderParams = new AdHolderParams();
        adHolderParams.setAdType(type);
        // Beyond loadAd, this request only adds the entrance value to the holder parameters.
        adHolderParams.setEntrance(entrance);
        holder.load(activity, placementId, adHolderParams, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown before adListener is told it loaded, so the listener's
                // onAdLoaded runs after show has been called.
                holder.show(activity);
                adListener.onAdLoaded();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                adListener.onAdShowed();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
                adListener.onVideoFinish();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});

            }

            @Override
            public void onAdFailed(@Nullable String message) {
                super.onAdFailed(message);
                adListener.onAdFailed(message);
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onRewardFinish() {
                super.onRewardFinish();
                adListener.onRewardFinish();
            }


            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.decode(new byte[]{}, new byte[]{});
                String logText = Logger.decode(new byte[]{}, new byte[]{}) + placementId + Logger.decode(new byte[]{}, new byte[]{});
                adListener.onAdClosed();

            }

        });
    }

    /**
     * The callback used by loadAd; loadAdWithEntrance takes a SimpleAdListener instead.
     */
    public interface AdCallback {
        void onAdFailed2();

        void onAdClosed();

        void onVideoFinish();
    }

    /**
     * Both holders are null-checked, because either may never have been assigned, for example
     * before the first load.
     */
    public void destroy() {
        if (primaryHolder != null) {
            primaryHolder.destroy();
        }
        if (holder != null) {
            holder.destroy();
        }
    }

    public boolean canShowAd() {
        // Returns true if any one of the three checks passes. Evaluation stops at the first true
        // result, so later checks are skipped when an earlier one already succeeds.
        return AppState.isActive() || ConfigManager.isAppNewVerify() || NetworkHelper.isAvailable();

    }
}

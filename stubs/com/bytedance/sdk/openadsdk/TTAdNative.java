// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the loader. Every load answers on the
// main thread through the SDK's callbacks: a plain fill, or no-fill when a test has switched it on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public static final int NO_FILL_CODE = 20001;
    private static boolean sNoFill;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * setNoFill and setEcpm are test switches of this stub, not SDK calls.
     */
    public static void setNoFill(boolean noFill) {
        sNoFill = noFill;
    }

    // The eCPM that the next fills bid with (a test sets it; "0" by default).
    static String sEcpm = "0";

    public static void setEcpm(String ecpm) {
        sEcpm = ecpm;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * The timeout argument is ignored in this stub, whereas the SDK fails a splash load that runs
     * past that many milliseconds; here every load answers on a later main-thread turn, with no
     * network request.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        boolean noFill = sNoFill;
        handler.post(() -> {
            if (noFill) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, "no fill"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(slot, context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        boolean noFill = sNoFill;
        handler.post(() -> {
            if (noFill) {
                listener.onError(NO_FILL_CODE, "no fill");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        boolean noFill = sNoFill;
        handler.post(() -> {
            if (noFill) {
                listener.onError(NO_FILL_CODE, "no fill");
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot, context)));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        boolean noFill = sNoFill;
        handler.post(() -> {
            if (noFill) {
                listener.onError(NO_FILL_CODE, "no fill");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}

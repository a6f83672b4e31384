// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): a loaded feed ad. It is an express ad: render()
// hands the placeholder view to the render listener, which reports the show once the view is on
// screen. A self-rendered card registers its views and gets the show and click reports the same way. A test can
// have the ads come without an icon.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private View adView;
    private MediationExpressRenderListener expressRenderListener;
    private final TTAdDislike dislike = new TTAdDislike();
    private static boolean sHasIcon = true;

    TTFeedAd(AdSlot slot, Context context) {
        super(slot);
        this.context = context;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        destroyed = true;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike.setDislikeInteractionCallback(callback);
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public void render() {
        if (expressRenderListener == null) {
            return;
        }
        View view = getAdView();
        view.setOnClickListener(v -> expressRenderListener.onAdClick());
        whenShown(view, () -> {
            shown = true;
            expressRenderListener.onAdShow();
        });
        expressRenderListener.onRenderSuccess(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public View getAdView() {
        if (adView == null) {
            adView = placeholder(context);
        }
        return adView;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public int getImageMode() {
        return 3;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        whenShown(container, () -> {
            shown = true;
            listener.onAdShow(this);
        });
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public int getInteractionType() {
        return 0;
    }

    public String getSource() {
        return "";
    }

    public static void setHasIcon(boolean hasIcon) {
        sHasIcon = hasIcon;
    }

    public TTImage getIcon() {
        return sHasIcon ? new TTImage("") : null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }
}

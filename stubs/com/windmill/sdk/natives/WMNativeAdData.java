// Stand-in for the WindMill/ToBid ad SDK (not served): a loaded native ad. It is an express ad (a test can make
// it self-rendered): render() reports the render, and the placeholder view reports the show once it is on screen.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.StandInFill;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    final AdInfo adInfo;
    private final Activity activity;
    private View expressView;
    private NativeAdInteractionListener interactionListener;
    private boolean destroyed;
    private static boolean sExpress = true;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    WMNativeAdData(Activity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public static void setExpress(boolean express) {
        sExpress = express;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getDesc() {
        return "";
    }

    public int getInteractionType() {
        return 0;
    }

    public boolean isExpressAd() {
        return sExpress;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public void render() {
        View view = getExpressAdView();
        if (interactionListener != null) {
            interactionListener.onADRenderSuccess(adInfo, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = StandInFill.placeholder(activity);
            reportWhenShown(expressView);
        }
        return expressView;
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.addView(view);
        reportWhenShown(container);
    }

    private void reportWhenShown(View view) {
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onADClicked(adInfo);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (interactionListener != null) {
                    interactionListener.onADExposed(adInfo);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}

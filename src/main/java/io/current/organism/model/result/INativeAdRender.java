/*
 * Hands a native ad's views to the code that fills and registers them: a container and its layout
 * id, getters for each text, image, button and media slot, and the ad set through setNativeDate.
 */
package io.current.organism.model.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public interface INativeAdRender {
    <T extends ViewGroup> T getAdContainer();

    Context getContext();

    void setNativeDate(CSJNativeAd nativeDate);

    int getAdContainerLayout();

    ViewGroup getBannerContainer();

    TextView getTitleTV();

    TextView getBtnTv();

    TextView getDescTV();

    TextView getSourceTV();

    ImageView getBannerIV();

    ImageView getIconIV();

    ImageView getDislikeIV();

    Button getCreativeButton();

    View getAdTagIV();

    FrameLayout getMediaView();
}

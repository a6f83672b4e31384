/*
 * Implements the banner step of a native render: it reads the ad's image list and hands only the
 * first entry's URL to the image loader, which may also play a GIF, for the one ImageView given at
 * construction.
 */
package io.current.organism.model.result;

import android.content.Context;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.utils.ImageLoaderUtils;

import java.util.List;

// Shows the ad's first image in the card's banner image view.
public class DefaultBannerRender implements IBannerRender {
    private final ImageView imageView;

    public DefaultBannerRender(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void render(Context context, CSJNativeAd nativeAd) {
        List<TTImage> images = nativeAd.getImageUrlList();
        // A null list, an empty list or a null first entry leaves the view as it was.
        if (images != null && !images.isEmpty() && images.get(0) != null) {
            ImageLoaderUtils.loadImageOrGif(context, imageView, images.get(0).getImageUrl());
        }
    }
}

/*
 * Chooses the INativeAdRender for an ad, context and container.
 */
package io.current.organism.model.result;

import android.content.Context;
import android.view.ViewGroup;

public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(Context context, ViewGroup container, CSJNativeAd ad);
}

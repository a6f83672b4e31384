/*
 * Draws a CSJNativeAd's banner material into a view.
 */
package io.current.organism.model.result;

import android.content.Context;

public interface IBannerRender {
    void render(Context context, CSJNativeAd nativeAd);
}

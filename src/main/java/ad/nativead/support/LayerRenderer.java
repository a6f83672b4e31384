/*
 * A layer that draws nothing and reports zero-size bounds.
 */
package ad.nativead.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class LayerRenderer extends BaseLayer {
    public LayerRenderer(LottieDrawable lottieDrawable,
        Layer layer) {
        super(lottieDrawable, layer);
    }

    /**
     * The empty body means this layer adds no pixels to the canvas.
     */
    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix,
        boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Overwrites whatever the base call computed, so callers always receive an empty rectangle
        // at the origin.
        outBounds.set(0, 0, 0, 0);
    }
}

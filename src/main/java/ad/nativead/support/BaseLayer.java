package ad.nativead.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

// The base of a layer renderer such as LayerRenderer (lottie keeps its own BaseLayer package-private):
// the drawable and layer model it draws, the drawing step, and empty bounds until a subclass adds its own.
public abstract class BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;

    public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
    }
}

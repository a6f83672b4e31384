/*
 * Lottie callback interface that receives a composition once it has loaded.
 */
package ad.nativead.support;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public interface CompositionLoadListener extends LottieOnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
}

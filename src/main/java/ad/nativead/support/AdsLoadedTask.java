package ad.nativead.support;

import java.util.List;

/** Hands the native ads a loader made to its listener. */
public final class AdsLoadedTask implements Runnable {

    private final NativeAdLoader2 loader;
    private final List nativeAds;

    public AdsLoadedTask(NativeAdLoader2 loader, List nativeAds) {
        this.loader = loader;
        this.nativeAds = nativeAds;
    }

    @Override
    public void run() {
        loader.listener.onNativeAdLoad(nativeAds);
    }
}

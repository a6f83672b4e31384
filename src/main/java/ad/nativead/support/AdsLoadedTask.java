package ad.nativead.support;

import java.util.List;

/** Hands the native ads a loader made to its listener. */
public final class AdsLoadedTask implements Runnable {

    private final BaseNativeAdLoader loader;
    private final List nativeAds;

    public AdsLoadedTask(BaseNativeAdLoader loader, List nativeAds) {
        this.loader = loader;
        this.nativeAds = nativeAds;
    }

    @Override
    public void run() {
        loader.listener.onNativeAdLoad(nativeAds);
    }
}

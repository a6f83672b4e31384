/*
 * Base visitor for the AdVisitor ad types: each overload routes its ad to visitDefault(), to
 * visitLive(), or on to the SearchAd overload, so a subclass can change a whole group of types by
 * overriding one hook. visitDefault() returns null, so without overrides the default-routed types
 * yield null.
 */
package ad.nativead.support;

public class AdRequestVisitor<R, D>  implements AdVisitor<R, D> {
    @Override
    public R visit(SearchAd ad, D d) {
        throw null;
    }

    @Override
    public R visit(SplashAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(FeedAd ad, D arg) {
        // FeedAd goes through visitLive(), which by default also ends in visitDefault(); here only
        // FeedAd calls visitLive(), so overriding it changes FeedAd alone.
        return visitLive(ad, arg);
    }


    @Override
    public R visit(DrawAd ad, D arg) {
        return visit((SearchAd) ad, arg);
    }

    @Override
    public R visit(ExpressAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(NativeAd ad, D arg) {
        return visit((SearchAd) ad, arg);
    }

    @Override
    public R visit(VideoAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(ImageAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(RewardAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(BannerAd ad, D arg) {
        return visit((SearchAd) ad, arg);
    }

    @Override
    public R visit(FullScreenAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    @Override
    public R visit(InterstitialAd ad, D arg) {
        return visitDefault(ad, arg);
    }

    public R visitDefault(UnknownAd ad, D d) {
        return null;
    }

    public R visitLive(LiveAd ad, D arg) {
        return visitDefault(ad, arg);
    }

}

package ad.nativead.support;

import android.content.Context;

import com.mcto.sspsdk.QyAdSlot;

/** A native ad that NativeAdLoader makes of one ad of the response, for the slot it was loaded for. */
public class NativeAd {

    public final Context context;
    public final QyAdSlot adSlot;
    public final ProviderRequest ad;

    public NativeAd(Context context, QyAdSlot adSlot, ProviderRequest ad) {
        this.context = context;
        this.adSlot = adSlot;
        this.ad = ad;
    }
}

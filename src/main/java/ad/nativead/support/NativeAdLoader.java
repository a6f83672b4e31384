/*
 * Turns an ad response into one NativeAd per ProviderRequest and posts the list to mainHandler as
 * an AdsLoadedTask.
 */
package ad.nativead.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoader extends BaseNativeAdLoader {
    public NativeAdLoader(Context context, QyAdSlot adSlot,
             IQYNative.QYNativeAdListener listener) {
        super(context, adSlot, listener);
    }

    @Override
    public void onAdResponse(@NonNull AdResponse adResponse) {
        List<ProviderRequest> ads = adResponse.getAds();
        // A null ad list ends the call without notifying anyone.
        if (ads == null) {
            return;
        }
        final List nativeAdList = new ArrayList<>();
        for (ProviderRequest ad : ads) {
            NativeAd nativeAd = new NativeAd(
                    context, adSlot, ad);
            nativeAdList.add(nativeAd);
        }
        // With no listener, the ads are built but never delivered.
        if (listener != null) {
            mainHandler.post(new AdsLoadedTask(this, nativeAdList));
        }
    }
}

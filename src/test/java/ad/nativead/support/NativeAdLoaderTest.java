/*
 * Feeds NativeAdLoader responses and an error directly, then drains ReportManager's looper before
 * checking what reached the QYNativeAdListener. Each ProviderRequest becomes a NativeAd that holds
 * both the request and the slot.
 */
package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private final List<Object> loaded = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private final IQYNative.QYNativeAdListener listener = new IQYNative.QYNativeAdListener() {
        @Override
        public void onError(int code, String message) {
            errors.add(code + message);
            // The error is recorded before the throw, so it is counted even though the listener
            // fails.
            throw new IllegalStateException("listener fails");
        }

        @Override
        public void onNativeAdLoad(List nativeAds) {
            loaded.addAll(nativeAds);
        }
    };

    @Test
    public void responseBecomesOneNativeAdPerAdForTheSlotAndErrorsReachTheListener() {
        QyAdSlot slot = new QyAdSlot();
        NativeAdLoader loader = new NativeAdLoader(RuntimeEnvironment.getApplication(), slot, listener);
        ProviderRequest first = new ProviderRequest();
        loader.onAdResponse(new AdResponse(Arrays.asList(first, new ProviderRequest())));
        // A response with a null list adds nothing, so the two ads that arrive both come from the
        // first response.
        loader.onAdResponse(new AdResponse(null));
        loader.onError(3, "no fill");
        // Idling ReportManager's looper runs the posted deliveries before the assertions.
        shadowOf(ReportManager.getLooper()).idle();

        assertEquals(2, loaded.size());
        assertSame(first, ((NativeAd) loaded.get(0)).ad);
        assertSame(slot, ((NativeAd) loaded.get(0)).adSlot);
        assertEquals(Arrays.asList("3no fill"), errors);
    }
}

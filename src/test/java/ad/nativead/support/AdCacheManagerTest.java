package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    @Test
    public void theCachedAdsShowAndCloseReachTheShowsListener() {
        Robolectric.buildActivity(Activity.class).setup();
        AdCacheManager.INSTANCE.loadAd("cachedInter", false, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        AdCacheManager.INSTANCE.showAd("cachedInter", new SimpleAdListener() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("showed", "closed"), events);
    }

    @Test
    @Config(instrumentedPackages = "ad.nativead.support") // its clock moves with the looper's
    public void theReloadOfAnExpiredAdReplacesIt() {
        Robolectric.buildActivity(Activity.class).setup();
        AdCacheManager.INSTANCE.loadAd("expiringInter", false, null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        TTAdNative.setEcpm("900");
        try {
            AdCacheManager.INSTANCE.loadAd("expiringInter", false, null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setEcpm("0");
        }
        assertEquals("900", AdCacheManager.INSTANCE.showAd("expiringInter", null).getPreAdInfo().getPreEcpm());
    }
}

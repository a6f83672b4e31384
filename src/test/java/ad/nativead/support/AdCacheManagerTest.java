package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.current.organism.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

package io.current.organism.preload.interstitialfull;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braletro.filemaster.ui.fragment.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.current.organism.model.MAdHolder;
import io.current.organism.preload.PreloadAdState;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFullAdCacheTest {

    @Test
    public void aShowWithoutActivityWhileTheAdIsReadyDoesNotCrash() {
        TabHost activity = Robolectric.buildActivity(TabHost.class).setup().get();
        InterstitialFullAdCache.INSTANCE.cacheInterstitialFullAd(activity);
        InterstitialFullAdCacheV2.INSTANCE.cacheInterstitialFullAd(activity);
        InterstitialFullAdCacheV3.INSTANCE.cacheInterstitialFullAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialFullAdCache.INSTANCE.showInterstitialFullAd(null, null);
        InterstitialFullAdCacheV2.INSTANCE.showInterstitialFullAd(null, null);
        InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(null, null);
    }

    @Test
    public void aPreloadedAdIsReleasedWhenItsShowCloses() {
        TabHost activity = Robolectric.buildActivity(TabHost.class).setup().get();
        InterstitialFullAdCacheV3.INSTANCE.cacheInterstitialFullAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        MAdHolder preloaded = InterstitialFullAdCacheV3.INSTANCE.getMNextPreloadAd$wifi();
        InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreloadAdState.Destroy, preloaded.getLoadState());
    }

    @Test
    public void theNextPreloadRunsForTheNewerActivityAfterTheOlderOneCloses() {
        ActivityController<TabHost> older = Robolectric.buildActivity(TabHost.class).setup();
        TabHost newer = Robolectric.buildActivity(TabHost.class).setup().get();
        InterstitialFullAdCacheV2.INSTANCE.cacheInterstitialFullAd(older.get());
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialFullAdCacheV2.INSTANCE.cacheInterstitialFullAd(newer);
        shadowOf(Looper.getMainLooper()).idle();
        older.destroy();

        List<String> events = new ArrayList<>();
        InterstitialFullAdCacheV2.INSTANCE.showInterstitialFullAd(newer, new SimpleInterstitialFullListener() {
            @Override
            public void onAdLoad() {
                events.add("loaded");
            }

            @Override
            public void onAdClose() {
                events.add("closed");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("closed", "loaded"), events);
    }
}

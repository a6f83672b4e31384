package io.current.organism.preload.interstitialfull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braletro.filemaster.ui.fragment.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

package io.current.organism.adcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.config.AdShowCountCenter;
import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.MAdHolder;
import io.current.organism.model.result.AdHolderParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdHighEcpmPoolLoaderTest {

    @After
    public void tearDown() {
        TTAdNative.setEcpm("0");
    }

    @Test
    public void theShowTakesThePoolsHigherEcpmInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the launch screen fills the pool (the app's config starts the ad SDK on the first load)
        TTAdNative.setEcpm("100");
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Collections.singletonList("poolLow"));
        shadowOf(Looper.getMainLooper()).idle();
        TTAdNative.setEcpm("300");
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Arrays.asList("poolLow", "poolHigh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300", AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache().getPreAdInfo().getPreEcpm());

        // a page's own interstitial bids lower: the pool's ad shows in its place
        TTAdNative.setEcpm("200");
        MAdHolder holder = new MAdHolder();
        AdHolderParams params = new AdHolderParams();
        params.setAdType(6);
        final boolean[] showed = {false};
        holder.load(activity, "pageInter", params, new SimpleAdListener() {
            @Override
            public void onAdShowed() {
                showed[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        holder.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(showed[0]);
        assertEquals(1, AdShowCountCenter.getInstance().getTodayADPosIdShowCount("poolHigh"));
        assertEquals(0, AdShowCountCenter.getInstance().getTodayADPosIdShowCount("pageInter"));
        // the shown ad leaves the pool; the next best stays
        assertEquals("100", AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache().getPreAdInfo().getPreEcpm());
    }

    @Test
    @Config(instrumentedPackages = "io.current.organism.adcache") // its clock moves with the looper's
    public void theReloadOfAnExpiredAdReplacesIt() {
        Robolectric.buildActivity(Activity.class).setup();
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Collections.singletonList("poolStale"));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        TTAdNative.setEcpm("900");
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Collections.singletonList("poolStale"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("900", AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache().getPreAdInfo().getPreEcpm());
    }
}

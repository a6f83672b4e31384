package io.current.organism.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.nativead.support.AdLauncher;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.windmill.sdk.natives.WMNativeAdData;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.config.GromoreSdkBuilder;
import io.current.organism.config.MTTAdManagerHolder;
import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.model.result.CSJNativeAd;
import io.current.organism.preload.PreloadAdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MAdHolderTest {
    private Activity activity;
    private FrameLayout container;

    /** Keeps the listener calls it gets, in order. */
    public static class Recorder extends SimpleAdListener {
        public final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            events.add("showFailed");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onRewardFinish() {
            events.add("reward");
        }

        /** Shows through the launcher while no ad fills, past its ten-second timeout, and gives the calls it got. */
        public static List<String> eventsOfANoFillShow(AdLauncher launcher, String key) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            Recorder recorder = new Recorder();
            TTAdNative.setNoFill(true);
            try {
                launcher.show(key, activity, recorder, null);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            } finally {
                TTAdNative.setNoFill(false);
            }
            return recorder.events;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        container = new FrameLayout(activity);
        root.addView(container, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(root);
        // as the launch screen starts the ad SDK
        List<String> init = new ArrayList<>();
        MTTAdManagerHolder.init(activity.getApplication(), new GromoreSdkBuilder.Builder().setAppId("app").build(),
                new MTTAdManagerHolder.InitCallback() {
                    @Override
                    public void success() {
                        init.add("success");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        init.add("fail");
                    }
                });
        assertEquals("success", init.get(0));
        assertTrue(GromoreAdSdk.isHasInit());
    }

    private Recorder loadAndShow(MAdHolder holder, int adType, String pos) {
        AdHolderParams params = new AdHolderParams();
        params.setAdType(adType);
        params.setWidth(322);
        params.setBannerContainer(container);
        Recorder recorder = new Recorder();
        holder.load(activity, pos, params, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        holder.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void eachAdTypeLoadsShowsAndIsCounted() {
        int[] types = {1, 2, 6, 4};
        for (int type : types) {
            container.removeAllViews();
            int before = AdShowCountCenter.getInstance().getTodayADTypeShowCount(type);
            MAdHolder holder = new MAdHolder();
            Recorder recorder = loadAndShow(holder, type, "pos" + type);
            assertEquals("type " + type, "loaded", recorder.events.get(0));
            assertEquals("type " + type, "showed", recorder.events.get(1));
            assertEquals(PreloadAdState.Success, holder.getLoadState());
            assertEquals(before + 1, AdShowCountCenter.getInstance().getTodayADTypeShowCount(type));
            assertEquals(1, AdShowCountCenter.getInstance().getTodayADPosIdShowCount("pos" + type));
            if (type == 1 || type == 2) {
                assertEquals("type " + type, 1, container.getChildCount());
            }
            if (type == 4) {
                assertTrue(recorder.events.contains("reward"));
            }
        }
    }

    private MAdHolder loadFeed(FrameLayout box, String pos) {
        AdHolderParams params = new AdHolderParams();
        params.setAdType(2);
        params.setWidth(322);
        params.setBannerContainer(box);
        MAdHolder holder = new MAdHolder();
        holder.load(activity, pos, params, new Recorder());
        return holder;
    }

    @Test
    public void twoFeedAdsShowInTheirOwnContainers() {
        FrameLayout other = new FrameLayout(activity);
        ((LinearLayout) container.getParent()).addView(other, new LinearLayout.LayoutParams(-1, 400));
        MAdHolder first = loadFeed(container, "feedTop");
        loadFeed(other, "feedBottom");
        shadowOf(Looper.getMainLooper()).idle();
        first.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void twoToBidFeedAdsKeepTheirOwnAdInfo() {
        GromoreAdSdk.INSTANCE.useToBid(true);
        try {
            FrameLayout other = new FrameLayout(activity);
            ((LinearLayout) container.getParent()).addView(other, new LinearLayout.LayoutParams(-1, 400));
            MAdHolder first = loadFeed(container, "feedTop");
            MAdHolder second = loadFeed(other, "feedBottom");
            shadowOf(Looper.getMainLooper()).idle();
            first.show(activity);
            second.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(first.getAdInfo());
            assertNotSame(second.getAdInfo(), first.getAdInfo());
        } finally {
            GromoreAdSdk.INSTANCE.useToBid(false);
        }
    }

    @Test
    public void aShownAdIsNotShownAgain() {
        MAdHolder holder = new MAdHolder();
        Recorder recorder = loadAndShow(holder, 6, "once");
        holder.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // an ad plays once: the second show finds it not ready
        assertEquals(java.util.Arrays.asList("loaded", "showed", "closed", "showFailed"), recorder.events);
    }

    @Test
    public void anInvalidRewardIsNotGranted() {
        TTRewardVideoAd.setRewardValid(false);
        try {
            Recorder recorder = loadAndShow(new MAdHolder(), 4, "reward");
            assertTrue(recorder.events.contains("closed"));
            assertTrue(!recorder.events.contains("reward"));
        } finally {
            TTRewardVideoAd.setRewardValid(true);
        }
    }

    @Test
    public void noFillReachesTheErrorCallback() {
        TTAdNative.setNoFill(true);
        try {
            MAdHolder holder = new MAdHolder();
            Recorder recorder = loadAndShow(holder, 6, "pos");
            assertEquals("failed", recorder.events.get(0));
            assertTrue(!recorder.events.contains("showed"));
        } finally {
            TTAdNative.setNoFill(false);
        }
    }

    @Test
    public void aFeedWithoutAWidthAsksForAPositiveWidth() {
        for (boolean toBid : new boolean[]{false, true}) {
            GromoreAdSdk.INSTANCE.useToBid(toBid);
            try {
                AdHolderParams params = new AdHolderParams();
                params.setAdType(2);
                params.setBannerContainer(container);
                new MAdHolder().load(activity, "feed", params, new Recorder());
                assertTrue("toBid " + toBid, params.getWidth() > 0);
            } finally {
                GromoreAdSdk.INSTANCE.useToBid(false);
            }
        }
    }

    @Test
    public void aFeedLoadsWithoutAContainer() {
        for (boolean toBid : new boolean[]{false, true}) {
            GromoreAdSdk.INSTANCE.useToBid(toBid);
            try {
                AdHolderParams params = new AdHolderParams();
                params.setAdType(2);
                params.setWidth(322);
                params.setAdStyleType(2);
                Recorder recorder = new Recorder();
                new MAdHolder().load(activity, "feed", params, recorder);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("toBid " + toBid, java.util.Arrays.asList("loaded"), recorder.events);
            } finally {
                GromoreAdSdk.INSTANCE.useToBid(false);
            }
        }
    }

    @Test
    public void aSelfRenderedToBidFeedReportsItsShow() {
        GromoreAdSdk.INSTANCE.useToBid(true);
        WMNativeAdData.setExpress(false);
        try {
            Recorder recorder = loadAndShow(new MAdHolder(), 2, "selfFeed");
            assertEquals(java.util.Arrays.asList("loaded", "showed"), recorder.events);
            assertEquals(1, AdShowCountCenter.getInstance().getTodayADPosIdShowCount("selfFeed"));
        } finally {
            WMNativeAdData.setExpress(true);
            GromoreAdSdk.INSTANCE.useToBid(false);
        }
    }

    @Test
    public void aFeedAdWithoutAnIconGivesItsData() {
        TTFeedAd.setHasIcon(false);
        try {
            MAdHolder holder = loadFeed(container, "noIcon");
            shadowOf(Looper.getMainLooper()).idle();
            CSJNativeAd ad = new CSJNativeAd("noIcon", (TTFeedAd) holder.getAd(), null);
            assertNotNull(ad.toJSONData());
            assertNull(ad.getIconUrl());
        } finally {
            TTFeedAd.setHasIcon(true);
        }
    }
}

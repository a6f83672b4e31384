package com.obvadex.common.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.current.organism.ErrorInfo;
import io.current.organism.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullVideoAdManagerTest {

    @Test
    public void anAdShownOnItsLoadCallbackShowsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        FullVideoAdManager manager = new FullVideoAdManager();
        manager.show("pageFull", activity, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                manager.showAd(activity);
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
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "showed", "closed"), events);
    }
}

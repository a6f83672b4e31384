package com.obvadex.common.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;


import io.current.organism.model.MAdHolderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FullVideoAdManagerTest {

    @Test
    public void anAdShownOnItsLoadCallbackShowsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullVideoAdManager manager = new FullVideoAdManager();
        MAdHolderTest.Recorder recorder = new MAdHolderTest.Recorder() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                manager.showAd(activity);
            }
        };
        manager.show("pageFull", activity, recorder, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "showed", "closed"), recorder.events);
    }

    @Test
    public void aFailedLoadIsReportedOnce() {
        assertEquals(Collections.singletonList("failed"), MAdHolderTest.Recorder.eventsOfANoFillShow(new FullVideoAdManager(), "pageFull"));
    }
}

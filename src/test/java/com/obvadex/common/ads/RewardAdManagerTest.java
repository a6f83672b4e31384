package com.obvadex.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ad.nativead.support.ToastHelper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ru.brideto.amorphous.wifi.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @Test
    public void showsTheLoadingDialogThenTheRewardAdAndReportsTheReward() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardAdManager manager = new RewardAdManager();

        manager.bindLifecycle(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof RewardLoadingDialog);
        assertTrue(((RewardLoadingDialog) dialog).getDialog().isShowing());

        manager.show("rewardPos", activity, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onRewardFinish() {
                events.add("reward");
            }
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
        manager.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("loaded", events.get(0));
        assertEquals("showed", events.get(1));
        assertTrue(events.contains("reward"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aFailedLoadDismissesTheLoadingDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardAdManager manager = new RewardAdManager();
        manager.bindLifecycle(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        TTAdNative.setNoFill(true);
        try {
            manager.show("rewardPos", activity, null, null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setNoFill(false);
        }
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rewardTipIsShownThoughACollectionRunsBeforeItIsAttached() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        ToastHelper.INSTANCE.showTipSecondary("");
        System.gc();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children + 1, content.getChildCount());
    }
}

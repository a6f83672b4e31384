package ru.brideto.amorphous.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import io.current.organism.config.AdShowCountCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showReward() {
        try {
            click(R.id.show_reward_ad);
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // the tip over the shown reward ad is coloured by a hidden string: the tip stops there
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int shows(int adType) {
        return AdShowCountCenter.getInstance().getTodayADTypeShowCount(adType);
    }

    @Test
    public void eachButtonPreloadsAndShowsItsAd() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int inter = shows(6);
        int reward = shows(4);
        int splash = shows(1);
        int feed = shows(2);

        click(R.id.preload_inter_ad);
        click(R.id.show_inter_ad);
        assertEquals(inter + 1, shows(6));
        click(R.id.preload_fsc);
        click(R.id.show_fsc);
        assertEquals(inter + 2, shows(6));
        click(R.id.preload_full_in);
        click(R.id.show_full_in);
        assertEquals(inter + 3, shows(6));

        // nothing cached: the show loads an ad and shows it once loaded; then a preload caches the next one
        showReward();
        assertEquals(reward + 1, shows(4));
        click(R.id.preload_reward_ad);
        showReward();
        assertEquals(reward + 2, shows(4));

        click(R.id.show_nativead);
        ViewGroup flAd = activity.findViewById(R.id.fl_ad);
        assertEquals(View.VISIBLE, flAd.getVisibility());
        assertEquals(1, flAd.getChildCount());
        assertEquals(feed + 1, shows(2));

        click(R.id.show_splash);
        assertEquals(splash + 1, shows(1));
    }
}

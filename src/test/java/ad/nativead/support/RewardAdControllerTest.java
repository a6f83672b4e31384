package ad.nativead.support;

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
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener;

@RunWith(RobolectricTestRunner.class)
public class RewardAdControllerTest {

    @Test
    public void aPreloadedVideoIsReleasedAfterItsShowAndTheNewerPageLoadsTheNext() {
        ActivityController<TabHost> older = Robolectric.buildActivity(TabHost.class).setup();
        TabHost newer = Robolectric.buildActivity(TabHost.class).setup().get();
        RewardAdController.INSTANCE.cacheRewardVideo(older.get());
        RewardAdController.INSTANCE.cacheRewardVideo(newer);
        shadowOf(Looper.getMainLooper()).idle();
        older.destroy();
        MAdHolder preloaded = RewardAdController.INSTANCE.getLoadingHolder$wifi();

        List<String> events = new ArrayList<>();
        RewardAdController.INSTANCE.setGroMoreEnabled$wifi(false); // its tip stops at a hidden colour
        RewardAdController.INSTANCE.showRewardVideo(newer, new SimpleRewardVideoListener() {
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
        RewardAdController.INSTANCE.setGroMoreEnabled$wifi(true);
        assertEquals(PreloadAdState.Destroy, preloaded.getLoadState());
        assertEquals(List.of("closed", "loaded"), events);
    }
}

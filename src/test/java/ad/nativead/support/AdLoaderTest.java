package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.config.AdShowCountCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final List<String> events = new ArrayList<>();
    private final AdStateListener listener = new AdStateListener() {
        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onFailed() {
            events.add("failed");
        }
    };

    @Test
    public void showsANativeAdInItsContainerAndAnInterstitialByType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        new AdLoader.Builder(activity, "resultCard").splashType(2).setBannerContainer(container)
                .adStateListener(listener).build().load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(events.contains("success"));

        int interstitials = AdShowCountCenter.getInstance().getTodayADTypeShowCount(6);
        new AdLoader.Builder(activity, "resultInter").splashType(6).adStateListener(listener).build().load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(interstitials + 1, AdShowCountCenter.getInstance().getTodayADTypeShowCount(6));
        assertTrue(events.contains("close"));
    }

    @Test
    public void aRewardVideoThatDoesNotFillReportsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdNative.setNoFill(true);
        try {
            new AdLoader.Builder(activity, "resultReward").splashType(4).adStateListener(listener).build().load();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setNoFill(false);
        }
        assertEquals(Collections.singletonList("failed"), events);
    }
}

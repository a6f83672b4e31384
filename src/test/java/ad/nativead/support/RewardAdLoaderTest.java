package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.ErrorInfo;
import io.current.organism.adcache.AdHighEcpmPoolLoader;
import io.current.organism.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLoaderTest {

    @Test
    public void anAdAskedForWhileLoadingShowsOnceWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the pool holds an interstitial, as after the launch screen
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Collections.singletonList("poolInter"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        RewardAdLoader loader = new RewardAdLoader();
        loader.show("launchInter", activity, new SimpleAdListener() {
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
        loader.showAd(activity);
        TTAdNative.setNoFill(true); // the pool loads no new ad for the tests after this one
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setNoFill(false);
        }
        assertEquals(Arrays.asList("showed", "closed"), events);
    }
}

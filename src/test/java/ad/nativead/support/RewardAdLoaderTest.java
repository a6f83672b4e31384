package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import io.current.organism.adcache.AdHighEcpmPoolLoader;
import io.current.organism.model.MAdHolderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLoaderTest {

    @Test
    public void anAdAskedForWhileLoadingShowsOnceWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the pool holds an interstitial, as after the launch screen
        AdHighEcpmPoolLoader.INSTANCE.startLoadAllTypeAd(Collections.singletonList("poolInter"));
        shadowOf(Looper.getMainLooper()).idle();
        MAdHolderTest.Recorder recorder = new MAdHolderTest.Recorder();
        RewardAdLoader loader = new RewardAdLoader();
        loader.show("launchInter", activity, recorder, null);
        loader.showAd(activity);
        TTAdNative.setNoFill(true); // the pool loads no new ad for the tests after this one
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setNoFill(false);
        }
        assertEquals(Arrays.asList("loaded", "showed", "closed"), recorder.events);
    }

    @Test
    public void aFailedLoadIsReportedOnce() {
        assertEquals(Collections.singletonList("failed"), MAdHolderTest.Recorder.eventsOfANoFillShow(new RewardAdLoader(), "launchInter"));
    }
}

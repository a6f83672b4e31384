package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnitLoaderTest {

    @Test
    public void aRewardVideoThatDoesNotFillClosesForTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        TTAdNative.setNoFill(true);
        try {
            new AdUnitLoader.Builder(activity, "resultReward").setAdType(4).setCallback(new AdEventListener() {
                @Override
                public void onClose() {
                    events.add("close");
                }

                @Override
                public void onSuccess() {
                    events.add("success");
                }
            }).build().loadDefault();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTAdNative.setNoFill(false);
        }
        assertEquals(Collections.singletonList("close"), events);
    }
}

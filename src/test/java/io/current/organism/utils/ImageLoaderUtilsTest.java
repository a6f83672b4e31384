package io.current.organism.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderUtilsTest {

    @Test
    public void jsonAnimationThatCannotBeFetchedTellsTheError() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        int[] errors = {0};
        ImageLoaderUtils.autoLoadImageJson(new LottieAnimationView(RuntimeEnvironment.getApplication()),
                "http://127.0.0.1:" + port + "/anim.json", "", new ImageLoaderUtils.SimpleImageLoaderListener() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void error() {
                        errors[0]++;
                    }
                });
        for (int i = 0; i < 500 && errors[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, errors[0]);
    }
}

package com.quatatec.cleanking.ui.main.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.braletro.filemaster.ui.fragment.TabHost;
import com.innobi.cleanpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The speed-up animation's title part runs to its end. (The clean, speed-up and notification-clean chains that go on
 * to a Lottie file stop there: the file names are hidden strings, and Lottie fails to find "".)
 */
@RunWith(RobolectricTestRunner.class)
public class AccessAnimViewTest {

    @Test
    public void titleAnimationEndsWithTheEndCallbackOrTheCountLine() {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        AccessAnimView view = new AccessAnimView(host);
        host.setContentView(view);
        int[] ends = {0};
        view.setAnimationEnd(() -> ends[0]++);

        // Apps listed and no clean lately: the count line shows, and the end waits for the count.
        view.setListInfoSize(3);
        view.createTitleAnimator();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ends[0]);
        assertEquals(View.VISIBLE, view.findViewById(R.id.line_allnum).getVisibility());

        // Nothing listed: the end callback is told.
        view.setListInfoSize(0);
        view.createTitleAnimator();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ends[0]);
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_bot).getVisibility());
        view.cancelAnimators();
    }
}

package com.quatatec.cleanking.widget.statusbarcompat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gradient status bar: one StatusBarView after the content, repainted on each later call. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarCompatKitKatTest {

    @Test
    public void gradientStatusBarIsAddedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        StatusBarCompatKitKat.setStatusBarGradientColor(activity, android.R.color.black);
        StatusBarCompatKitKat.setStatusBarGradientColor(activity, android.R.color.white);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertEquals(StatusBarView.class, content.getChildAt(1).getClass());
    }
}

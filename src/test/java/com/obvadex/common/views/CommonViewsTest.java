package com.obvadex.common.views;

import static org.junit.Assert.assertEquals;

import android.animation.AnimationHandler;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nu.vellania.catalyst.R;
import nu.vellania.catalyst.base.view.RatioFrameLayout;

@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {

    @Test
    public void ratioFrameLayoutTakesItsHeightFromTheStyleableRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatioFrameLayout ratio = new RatioFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.frame_ratio, "2.0").build());
        ratio.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, ratio.getMeasuredHeight());
        RatioFrameLayout wide = new RatioFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.frame_default_ratio, "true").build());
        wide.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        wide.layout(0, 0, 320, wide.getMeasuredHeight());
        wide.draw(new Canvas(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888)));
        assertEquals(180, wide.getHeight());
    }

    @Test
    public void jumpingViewStopsOffItsWindowAndJumpsAgainBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        DongHuaImageView jump = new DongHuaImageView(activity);
        parent.addView(jump);
        int running = AnimationHandler.getAnimationCount();
        parent.removeView(jump);
        assertEquals(running - 1, AnimationHandler.getAnimationCount());
        parent.addView(jump);
        assertEquals(running, AnimationHandler.getAnimationCount());
    }
}

/*
 * A RelativeLayout that bounces endlessly: an int animator runs 0 to 30 and back to 0, and each
 * frame moves the top edge up by that amount from the top recorded at the last layout. The
 * animation starts in the constructor with a random 2000 to 2500 ms cycle, is cancelled when the
 * view leaves its window and started again when it returns.
 */
package com.obvadex.common.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import ad.nativead.support.StringDecoder;

public class DongHuaImageView extends RelativeLayout {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public int lastTop;
    private ValueAnimator jumpAnimator;

    public DongHuaImageView(Context context) {
        super(context);
        startJumpAnimation();
    }

    public final void startJumpAnimation() {
        // One cycle covers the rise and the fall, so RESTART repeats loop smoothly from 0.
        ValueAnimator animatorDT = ValueAnimator.ofInt(0, 30, 0);
        animatorDT.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) (animation.getAnimatedValue());
                // Only the top edge moves; the bottom stays where layout put it.
                DongHuaImageView.this.setTop(DongHuaImageView.this.lastTop - value);
            }
        });
        animatorDT.addListener(new Animator.AnimatorListener() {
            public int current = 0;
            public int maxIndex = 3;
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                current++;
                int index = current % maxIndex;
            }
        });
        //重复次数
        animatorDT.setRepeatCount(ValueAnimator.INFINITE);
        //执行模式，RESTART:重新执行，REVERSE:反向执行
        animatorDT.setRepeatMode(ValueAnimator.RESTART);
        animatorDT.setInterpolator(new AccelerateDecelerateInterpolator());
        // Random in [2000, 2500) truncated to int, so separate instances usually bounce out of
        // step.
        int duration = (int) (2000 + Math.random() * 500);
        String durationText = StringDecoder.decode(new byte[]{}, new byte[]{}) + duration;
        animatorDT.setDuration(duration);
        //执行
        animatorDT.start();
        // Kept so the attach and detach hooks can restart or cancel it.
        jumpAnimator = animatorDT;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Baseline for the bounce; it stays 0 until the first layout.
        lastTop = t;
    }

    // The endless jump stops when the view leaves its window and starts again when it comes back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On first attach the constructor's animator is already running, so the check avoids
        // starting it over.
        if (jumpAnimator != null && !jumpAnimator.isStarted()) {
            jumpAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (jumpAnimator != null) {
            jumpAnimator.cancel();
        }
    }
}

/*
 * Runs a full-screen cleaning animation in stages, each started from the end of the one before.
 * setExpanded grows the top area and calls startIconAnimations, which moves and fades in the
 * icons; when the icon scale animator ends, startScanAnimation spins the icons, and when its
 * rotation ends, startCountAnimation counts the stored total down to zero while sweeping the
 * background colours. When the count ends, the scan animators are stopped and the result is either
 * shown through showFinishView (API 24 and up) or reported straight to the AnimationCallback.
 * updateCount must be called before this chain reaches its count stage, because the count reads
 * the CountEntity it stores.
 */
package com.quatatec.cleanking.ui.tool.notify.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnColorChangeListener;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

import ad.nativead.support.StringDecoder;
import ad.nativead.support.AnimationCallback;

public class NotityCleanAnimView extends RelativeLayout {
    /**
     * Shared by playFinishAnimation and showFinishView, so whichever loads an animation last
     * replaces the one the other loaded.
     */
    public LottieAnimationView lottieView;
    public LinearLayout notNetLayout;
    public ImageView outerIcon;
    public ImageView innerIcon;
    public LinearLayout scanLayout;
    public RelativeLayout topView;
    public RelativeLayout countLayout;
    public LinearLayout titleLayout;
    public TextView titleText;
    public TextView countText;
    public TextView unitText;
    public TextView sizeText;
    public ClickListener clickListener;
    /**
     * Holds the scan stage's AnimatorSet so the count stage can end it once counting finishes.
     */
    public AnimatorSet rotationSet;
    /**
     * Set only by updateCount and read when the icon stage ends; it is null until updateCount has
     * run with a non-null entity.
     */
    public CountEntity countEntity;
    /**
     * Receives start and end events: from the count animator below API 24, or from the Lottie
     * finish animation when showFinishView runs.
     */
    public AnimationCallback animationStateListener;
    public Context context;
    public ImageView backButton;
    public RelativeLayout rootLayout;
    /**
     * Gets each interpolated colour of the root layout's colour sweep, but not the title layout's.
     */
    public OnColorChangeListener colorChangeListener;
    public TextView animTitleText;

    public interface ClickListener {
        void onClick();
    }

    /**
     * Forwards to onAnimationDone, whose body here is empty, so the tap does something only in a
     * subclass that overrides it.
     */
    private void onNotNetClick(View view) {
        onAnimationDone();
    }

    /**
     * Reads the field into a local so the null check and the call use the same reference.
     */
    private void onBackClick(View view) {
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void onAnimationDone() {
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.colorChangeListener = onColorChangeListener;
    }

    public NotityCleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    public NotityCleanAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Animates the top view's height and starts the icon stage at the same moment, so both run in
     * parallel over their own durations.
     */
    public void setExpanded(boolean expanded) {
        int screenHeight = ScreenUtils.getScreenHeight();
        // The start height depends on the flag, 150dp when expanded and 56dp otherwise, and the
        // end is the full screen height in pixels, so the top view ends as tall as the screen
        // either way.
        final ValueAnimator ofInt = ValueAnimator.ofInt(expanded ? SizeUtils.dp2px(150.0f) : SizeUtils.dp2px(56.0f), screenHeight);
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.topView.getLayoutParams();
        // Grow the top area from its collapsed height up to the full screen height
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateTopHeight(layoutParams, valueAnimator);
            }
        });
        ofInt.start();
        startIconAnimations(expanded);
    }

    /**
     * Reuses the one LayoutParams object on every frame; calling setLayoutParams again is what
     * triggers a new layout pass with the new height.
     */
    private void updateTopHeight(RelativeLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.topView.setLayoutParams(layoutParams);
    }

    public void startIconAnimations(boolean expanded) {
        try {
            // The target is half the screen height minus 150dp, for example 1920 px high at
            // density 3 gives 960 minus 450, which is 510 px.
            int screenHeight = (int) ((ScreenUtils.getScreenHeight() / 2) - SizeUtils.dp2px(150.0f));
            ImageView imageView = this.outerIcon;
            // Each movement animator starts from the view's current translation Y, so a second
            // call continues from wherever the first one left the view.
            ObjectAnimator mainIconAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(new byte[]{}, new byte[]{}), imageView.getTranslationY(), screenHeight);
            ObjectAnimator scanLineAnimator = ObjectAnimator.ofFloat(this.scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), this.scanLayout.getTranslationY(), screenHeight);
            ObjectAnimator countAnimator = ObjectAnimator.ofFloat(this.countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), this.countLayout.getTranslationY(), screenHeight);
            ObjectAnimator flashAnimator = ObjectAnimator.ofFloat(this.innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), this.innerIcon.getTranslationY(), screenHeight);
            ObjectAnimator iconScaleAnimator = ObjectAnimator.ofFloat(this.innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator mainIconAlphaAnimator = ObjectAnimator.ofFloat(this.outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator scanLineAlphaAnimator = ObjectAnimator.ofFloat(this.scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator countAlphaAnimator = ObjectAnimator.ofFloat(this.countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            // When not expanded the four movement animators take 10 ms, so the views jump almost
            // at once to their targets while the fade and scale animators still run for a full
            // second.
            long duration = expanded ? 1000L : 10L;
            mainIconAnimator.setDuration(duration);
            scanLineAnimator.setDuration(duration);
            countAnimator.setDuration(duration);
            flashAnimator.setDuration(duration);
            iconScaleAnimator.setDuration(1000L);
            mainIconAlphaAnimator.setDuration(1000L);
            scanLineAlphaAnimator.setDuration(1000L);
            countAlphaAnimator.setDuration(1000L);
            // Starts 400 ms after the scale animator starts and runs 600 ms, so it ends at the
            // same 1000 ms mark as the scale animator.
            final ObjectAnimator tiltAnimator = ObjectAnimator.ofFloat(this.innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, -35.0f);
            tiltAnimator.setDuration(600L);
            // Only this animator drives the next stage; the others in the set have no listeners.
            iconScaleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // Visibility 0 is View.VISIBLE, so the icons and scan layout appear as soon as
                    // the set starts.
                    NotityCleanAnimView.this.innerIcon.setVisibility(0);
                    NotityCleanAnimView.this.outerIcon.setVisibility(0);
                    NotityCleanAnimView.this.scanLayout.setVisibility(0);
                    // A Handler made with no arguments posts to the current thread's looper, which
                    // is the thread the animator runs on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tiltAnimator.start();
                        }
                    }, 400L);
                }

                // Passes innerIcon as the first argument and outerIcon as the second, and reads
                // countEntity only now, so updateCount may be called any time before this moment.
                @Override
                public void onAnimationEnd(Animator animator) {
                    NotityCleanAnimView notityCleanAnimView = NotityCleanAnimView.this;
                    notityCleanAnimView.startScanAnimation(notityCleanAnimView.innerIcon, notityCleanAnimView.outerIcon, NotityCleanAnimView.getCountEntity(notityCleanAnimView));
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            // The expanded set leaves out countAlphaAnimator and the collapsed set includes all
            // eight animators.
            if (expanded) {
                animatorSet.playTogether(mainIconAnimator, flashAnimator, iconScaleAnimator, mainIconAlphaAnimator, scanLineAlphaAnimator, scanLineAnimator, countAnimator);
            } else {
                animatorSet.playTogether(iconScaleAnimator, mainIconAlphaAnimator, scanLineAlphaAnimator, countAlphaAnimator, mainIconAnimator, countAnimator, flashAnimator, scanLineAnimator);
            }
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with innerIcon as scanLine and outerIcon as wave; the parameter names do not change
     * which view gets which animator.
     */
    public void startScanAnimation(ImageView scanLine, ImageView wave, CountEntity countEntity) {
        try {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(wave, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 360.0f);
            ObjectAnimator continuousRotation = ObjectAnimator.ofFloat(wave, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 360.0f);
            // The range begins at -35, the same value the tilt animator in the icon stage ends on,
            // and spans 360 degrees to 325.
            ObjectAnimator wiggleAnimator = ObjectAnimator.ofFloat(scanLine, StringDecoder.decode(new byte[]{}, new byte[]{}), -35.0f, 325.0f);
            rotationAnimator.setDuration(500L);
            continuousRotation.setDuration(300L);
            // A repeat count of -1 is ValueAnimator.INFINITE, so this animator and the wiggle
            // below keep running until something ends them.
            continuousRotation.setRepeatCount(-1);
            continuousRotation.setInterpolator(new LinearInterpolator());
            wiggleAnimator.setDuration(200L);
            wiggleAnimator.setRepeatCount(-1);
            wiggleAnimator.setInterpolator(new LinearInterpolator());
            // This first set is not started and is replaced a few lines below, so
            // continuousRotation is not played.
            this.rotationSet = new AnimatorSet();
            this.rotationSet.playTogether(continuousRotation);
            // The 500 ms rotation is the only finite animator in the set, so its end is what moves
            // the chain on to counting.
            rotationAnimator.addListener(new Animator.AnimatorListener() {
                private void playFinish() {
                    NotityCleanAnimView.this.playFinishAnimation();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // Fires 600 ms after the rotation starts, which is 100 ms after its 500 ms run
                    // has ended and counting has begun.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playFinish();
                        }
                    }, 600L);
                }

                // Passes the field rather than the local set; by this time the field refers to the
                // set holding the rotation and the endless wiggle.
                @Override
                public void onAnimationEnd(Animator animator) {
                    NotityCleanAnimView notityCleanAnimView = NotityCleanAnimView.this;
                    notityCleanAnimView.startCountAnimation(notityCleanAnimView.rotationSet, countEntity);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(rotationAnimator, wiggleAnimator);
            // The count's end ends this set, and with it the endless wiggle.
            this.rotationSet = animatorSet;
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Math.round turns the falling float into a whole number before formatting, for example 12.6
     * shows as 13 and 12.4 as 12.
     */
    private void updateCountText(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.countText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(Math.round(floatValue))));
    }

    /**
     * Reads the value as an Integer because the colour animator below is built with ofInt and
     * evaluated with ArgbEvaluator.
     */
    private void onColorAnimated(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        OnColorChangeListener onColorChangeListener = this.colorChangeListener;
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChange(intValue);
        }
    }

    /**
     * The count, the root colour sweep and the title colour sweep all start together; only the
     * count's end moves the chain on.
     */
    public void startCountAnimation(AnimatorSet set, CountEntity countEntity) {
        // Counts from the entity's total down to 0 over 3000 ms, with ValueAnimator's default
        // accelerate-decelerate timing, so the text changes slowest near both ends.
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(Float.valueOf(countEntity.getTotalSize()).floatValue(), 0.0f);
        ofFloat.setDuration(3000L);
        countEntity.getUnit();
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateCountText(valueAnimator);
            }
        });
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            // Below API 24 the start is reported here, because on those versions showFinishView,
            // the other place that reports a start, is not called.
            @Override
            public void onAnimationStart(Animator animator) {
                if (Build.VERSION.SDK_INT < 24 && NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Ending the passed set stops the repeating wiggle so it does not keep running
                // after the count reaches zero.
                AnimatorSet animatorSet = set;
                if (animatorSet != null) {
                    animatorSet.end();
                }
                // From API 24 the finish animation is shown; older versions report the end directly
                if (Build.VERSION.SDK_INT >= 24) {
                    NotityCleanAnimView.this.showFinishView();
                } else if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onAnimationEnd();
                }
            }
        });
        // The three packed colour ints are passed through in order; with a 1000 ms duration and a
        // 100 ms start delay the sweep finishes well before the 3000 ms count.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(this.rootLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), -38814, -19919, -14038340);
        // ArgbEvaluator interpolates each colour channel separately; without it the packed ints
        // would be interpolated as plain numbers and give wrong colours between the stops.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(1000L);
        colorAnimator.setStartDelay(100L);
        // Runs in step with the root sweep over the same colours and timing, but has no update
        // listener, so the colour listener hears only the root sweep.
        ValueAnimator titleColorAnimator = ObjectAnimator.ofInt(this.titleLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), -38814, -19919, -14038340);
        titleColorAnimator.setEvaluator(new ArgbEvaluator());
        titleColorAnimator.setDuration(1000L);
        titleColorAnimator.setStartDelay(100L);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                onColorAnimated(valueAnimator);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, colorAnimator, titleColorAnimator);
        animatorSet.start();
    }

    public void setAnimationStateListener(AnimationCallback animationCallback) {
        this.animationStateListener = animationCallback;
    }

    public static void restartFinishAnimation(NotityCleanAnimView finishAnimation) {
        finishAnimation.playFinishAnimation();
    }

    public static CountEntity getCountEntity(NotityCleanAnimView countEntity) {
        return countEntity.countEntity;
    }

    public static AnimationCallback getAnimationStateListener(NotityCleanAnimView animationStateListener) {
        return animationStateListener.animationStateListener;
    }

    public static void dispatchShowFinishView(NotityCleanAnimView view) {
        view.showFinishView();
    }

    /**
     * Visibility 8 is View.GONE, so the icons, count and scan layout stop taking space while the
     * title text becomes visible.
     */
    public final void showFinishView() {
        this.outerIcon.setVisibility(8);
        this.innerIcon.setVisibility(8);
        this.countLayout.setVisibility(8);
        this.scanLayout.setVisibility(8);
        this.animTitleText.setVisibility(0);
        this.lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.playAnimation();
        // The listener reports start and end to the AnimationCallback; it is added after
        // playAnimation has been called, and each call of this method adds another listener to the
        // same view.
        this.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (NotityCleanAnimView.this.animationStateListener != null) {
                    NotityCleanAnimView.this.animationStateListener.onAnimationEnd();
                }
            }
        });
    }

    /**
     * The status argument is not read, and a null entity returns before any field or text changes.
     */
    public void updateCount(CountEntity countEntity, int status) {
        if (countEntity == null) {
            return;
        }
        // Stored first because the icon stage's end later reads this field to start the scan and
        // count stages.
        this.countEntity = countEntity;
        this.countText.setText(countEntity.getTotalSize());
        this.unitText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sizeText.setText(this.countEntity.getTotalSize());
    }

    /**
     * Started by the scan stage 600 ms after its rotation begins, so its animation plays while the
     * count is still running.
     */
    public final void playFinishAnimation() {
        this.lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.playAnimation();
    }

    /**
     * Both constructors call this, so every field lookup below depends on the inflated layout
     * containing these ids.
     */
    public void initView(Context ctx) {
        this.context = ctx;
        // Passing this with attachToRoot true makes the inflated views children of this layout,
        // which is why findViewById on this view finds them.
        LayoutInflater.from(ctx).inflate(R.layout.layout_notity_clean_anim, this, true);
        this.topView = (RelativeLayout) findViewById(R.id.viewt);
        this.titleLayout = (LinearLayout) findViewById(R.id.line_title);
        ImageView imageView = (ImageView) findViewById(R.id.iv_dun);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.titleText = (TextView) findViewById(R.id.tv_qltitle);
        this.outerIcon = (ImageView) findViewById(R.id.icon_outer);
        this.innerIcon = (ImageView) findViewById(R.id.icon_inner);
        this.scanLayout = (LinearLayout) findViewById(R.id.layout_scan);
        this.lottieView = (LottieAnimationView) findViewById(R.id.view_lottie);
        LottieAnimationView finishLottieView = (LottieAnimationView) findViewById(R.id.view_lottie_finish);
        this.countLayout = (RelativeLayout) findViewById(R.id.layout_count);
        this.countText = (TextView) findViewById(R.id.text_count);
        this.unitText = (TextView) findViewById(R.id.text_unit);
        this.sizeText = (TextView) findViewById(R.id.tv_size);
        TextView textView = (TextView) findViewById(R.id.tv_gb);
        this.rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.layout_clean_finish);
        this.notNetLayout = (LinearLayout) findViewById(R.id.layout_not_net);
        this.animTitleText = (TextView) findViewById(R.id.tv_anim_title);
        FrameLayout animFrame = (FrameLayout) findViewById(R.id.fl_anim);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.n_scroll_view);
        // Back taps go to the listener set with setListener, and are ignored while it is null.
        this.backButton.setOnClickListener(view -> onBackClick(view));
        this.notNetLayout.setOnClickListener(view -> onNotNetClick(view));
    }

    /**
     * Changes the title row text, which is separate from the animated title shown by
     * showFinishView.
     */
    public void setTitle(String str) {
        this.titleText.setText(str);
    }

    /**
     * Sets the text of the view that showFinishView makes visible once the finish animation
     * begins.
     */
    public void setAnimTitle(String str) {
        this.animTitleText.setText(str);
    }
}

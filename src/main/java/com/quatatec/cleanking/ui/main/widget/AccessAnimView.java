/*
 * Drives a multi-stage cleaning animation on one inflated layout, chaining animators through end
 * listeners so each stage starts the next. startSpeedUpLottie slides the hjLine block in. When
 * that ends, eight image views fall repeatedly, and then either allNumLine is shown or the
 * AnimationEndCallback fires, depending on listInfoSize and a stored preference. expandView grows
 * the background and leads through revealAllNum and playSizeReveal to a count-down of dataValue
 * while the root color shifts. collapseView then slides hjLine out and plays the Lottie clean
 * animation, and only after that ends does the collapse run that hides the whole view.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.innobi.cleanpro.R;
import io.current.organism.utils.LogUtils;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import ad.nativead.support.AnimationEndCallback;
import ad.nativead.support.StringDecoder;

public class AccessAnimView extends RelativeLayout {

    public Context context;
    public TextView sizeText, closeText, titleText;
    public RelativeLayout animBg;
    public LinearLayout hjLine, sizeLine, allNumLine, titleLine;
    public ImageView ivYu1, ivYu2, ivYu3, ivYu4, ivYu5, ivYu6, ivYu7, ivYu8, bottomImage;
    public ObjectAnimator ivYu1Animator, ivYu2Animator, ivYu3Animator, ivYu4Animator, ivYu5Animator, ivYu6Animator, ivYu7Animator, ivYu8Animator;
    /**
     * dataValue is the start of the count-down set by setData. listInfoSize starts at -1, and only
     * the value 0 keeps allNumLine hidden after the title animation, so an unset size behaves like
     * a non-empty list.
     */
    public int dataValue, listInfoSize = -1;
    /**
     * Compared in playSizeReveal against a fixed string to pick count type 2 (final value divided
     * by 1024) over type 1 (plain count).
     */
    public String sizeUnit;
    /**
     * Built in collapseView but started only from the Lottie end listener in playLottieClean, so
     * collapseView must run before that listener fires.
     */
    public ValueAnimator collapseAnimator;

    public LottieAnimationView lottieFlyView, speedUpLottie;
    public FrameLayout animContainer;
    /**
     * Called by the title animator's end listener instead of showing allNumLine when listInfoSize
     * is 0 or the stored clean-time check is false.
     */
    public AnimationEndCallback endCallback;
    public ImageView ivPlantFlyOut;
    /**
     * Receives each color step of the count stage and the finish signal after the Lottie clean
     * animation; both calls check it for null first.
     */
    public AnimationCallback listener;

    /**
     * Set true when a count starts and cleared once the count's fraction passes 0.933, about 2.8 s
     * into the 3 s run.
     */
    public boolean animating = true;


    public AccessAnimView(Context context) {
        super(context);
        initViews(context);
    }


    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the layout into this view and caches its children; both constructors call it, so
     * the view fields are bound before any animation method runs.
     */
    public void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_access_anim, this, true);
        animBg = findViewById(R.id.rl_anim_bg);
        hjLine = findViewById(R.id.line_hj);
        bottomImage = findViewById(R.id.iv_bot);

        sizeText = findViewById(R.id.tv_size_show);
        // The size number uses a custom typeface loaded from an asset path.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        sizeText.setTypeface(typeface);
        closeText = findViewById(R.id.tv_gb);

        sizeLine = findViewById(R.id.line_size);
        allNumLine = findViewById(R.id.line_allnum);
        titleLine = findViewById(R.id.line_title);

        ivYu1 = findViewById(R.id.iv_yu1);
        ivYu2 = findViewById(R.id.iv_yu2);
        ivYu3 = findViewById(R.id.iv_yu3);
        ivYu4 = findViewById(R.id.iv_yu4);
        ivYu5 = findViewById(R.id.iv_yu5);
        ivYu6 = findViewById(R.id.iv_yu6);
        ivYu7 = findViewById(R.id.iv_yu7);
        ivYu8 = findViewById(R.id.iv_yu8);

        titleText = findViewById(R.id.tv_title_name);

        lottieFlyView = findViewById(R.id.view_lottie);
        animContainer = findViewById(R.id.fl_anim);
        ivPlantFlyOut = findViewById(R.id.iv_plant_fly_out);
        speedUpLottie = findViewById(R.id.view_lottie_speed_up);

        speedUpLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                speedUpLottie.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void setListener(AnimationCallback listener) {
        this.listener = listener;
    }

    public void setAnimationEnd(AnimationEndCallback endCallback) {
        this.endCallback = endCallback;
    }


    /**
     * First stage: hjLine is made visible before the title animator moves it, so the slide-in is
     * seen, and the speed-up Lottie plays alongside it from fixed asset names.
     */
    public void startSpeedUpLottie() {
        hjLine.setVisibility(View.VISIBLE);
        createTitleAnimator();
        speedUpLottie.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        speedUpLottie.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        speedUpLottie.playAnimation();
    }

    /**
     * Counts from start to end over 3 s with deceleration while the AnimatorSet runs a root color
     * fade in parallel, whose end schedules collapseView. type 1 shows the final value as a count;
     * any other type shows value/1024 through NumberUtils, with a unit label chosen per type.
     */
    public void startCountAnimation(TextView textView, TextView size, View root, int start, int end, int type) {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());

        animating = true;


        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Intermediate frames show the raw integer; only the final frame applies the
                // type-based formatting.
                final int currentValue = (int) animation.getAnimatedValue();
                textView.setText(currentValue + "");
                size.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String fractionText = StringDecoder.decode(new byte[]{}, new byte[]{}) + animation.getAnimatedFraction();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String playTimeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + animation.getCurrentPlayTime();
                // 0.933 of 3000 ms is about 2800 ms; testing the flag for true makes it flip only
                // once per run.
                if (animating && animation.getAnimatedFraction() > 0.933) {
                    animating = false;
                }

                // Final value: type 1 shows a count, otherwise the size converted from KB
                if (currentValue == end) {
                    // currentValue/1024 is integer division before formatting, so an end of 2048
                    // shows 2 and 1500 shows 1; playSizeReveal passes 0 as end, giving 0 either
                    // way.
                    textView.setText(type == 1 ? String.valueOf(currentValue) : String.valueOf(NumberUtils.getFloatStr2(currentValue/1024)));
                    size.setText(type == 1 ? StringDecoder.decode(new byte[]{-72, 26}, new byte[]{})
                            : StringDecoder.decode(new byte[]{92, -3}, new byte[]{}));
                }
            }
        });

        // Three ARGB colors on the root view; with a 2200 ms delay and 800 ms duration, this fade
        // ends at 3000 ms, the same moment the count finishes.
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(root, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new int[]{0xFFFD6F46, 0xFFFFAD00, 0xFF06C581});
        // ArgbEvaluator blends the packed colors channel by channel; without it the ints would be
        // interpolated numerically and pass through unrelated colors.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800);
        colorAnimator.setStartDelay(2200);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();

                // The title strip takes each blended color, so it changes together with the root.
                titleLine.setBackgroundColor(value);

                if (listener != null) {
                    listener.onProgress(value);
                }
            }
        });
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // collapseView runs 200 ms after the fade ends, on a Handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(AccessAnimView.this::collapseView, 200);
            }
        });

        // Count and color start together; the color fade's own start delay provides its 2200 ms
        // offset.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, colorAnimator);
        animatorSet.playTogether(animator);
        animatorSet.start();
    }


    /**
     * Stores the start value of the later count and shows it at once, so the number is visible
     * before playSizeReveal counts it down.
     */
    public void setData(int num) {
        dataValue = num;
        sizeText.setText(num + "");
    }


    /**
     * Animates allNumLine's top margin from 30 dp to 300 dp over 300 ms. When animation is false
     * the margin is left alone, but the animator still runs, so playSizeReveal still follows after
     * the same 300 ms.
     */
    public void revealAllNum(boolean animation) {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ValueAnimator animator = ValueAnimator.ofInt(SizeUtils.dp2px(30), SizeUtils.dp2px(300));
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) allNumLine.getLayoutParams();

        animator.addUpdateListener(animation1 -> {
            if (animation) {
                layoutParams.topMargin = (int) animation1.getAnimatedValue();
                allNumLine.setLayoutParams(layoutParams);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playSizeReveal();
            }
        });

        animator.start();


    }

    /**
     * Both holders run from 1f to 1f, so hjLine keeps its values; the 400 ms run works as a pause
     * before the count-down from dataValue towards 0.
     */
    public void playSizeReveal() {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 1f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 1f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(hjLine, p1, p2);
        objectAnimator.setDuration(400);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startCountAnimation(sizeText, closeText, animBg, dataValue, 0,
                        TextUtils.equals(sizeUnit, StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : 1);
            }
        });

        objectAnimator.start();
    }

    public View getLineTitle() {
        return titleLine;
    }

    public TextView getTv_gb() {
        return closeText;
    }

    /**
     * Hides sizeLine and prepares, but does not start, the collapse of animBg from full screen
     * height to 150 dp over 500 ms, whose end hides this whole view. It then starts the slide-out
     * stage, and playLottieClean starts the collapse once the Lottie finishes.
     */
    public void collapseView() {
        sizeLine.setVisibility(View.GONE);
        int targetHeight = SizeUtils.dp2px(150);
        collapseAnimator = ValueAnimator.ofInt(ScreenUtils.getScreenHeight(), targetHeight);
        collapseAnimator.setDuration(500);
        collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // The same LayoutParams object is changed on each frame and set again so the layout is
        // requested with the new height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animBg.getLayoutParams();
        collapseAnimator.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            animBg.setLayoutParams(layoutParams);

        });

        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
            }
        });

        startFrameAnimation();
    }


    /**
     * Shows the container and plays the clean Lottie. When it ends, the clean counter is saved,
     * the container is hidden, the prepared collapse is started and the listener is told the run
     * is finished.
     */
    public void playLottieClean() {
        animContainer.setVisibility(View.VISIBLE);
        lottieFlyView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieFlyView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieFlyView.playAnimation();

        lottieFlyView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                PreferenceUtil.saveCleanNum();
                lottieFlyView.cancelAnimation();
                animContainer.setVisibility(View.GONE);
                // Depends on collapseView having run first, since that is where collapseAnimator
                // is created.
                collapseAnimator.start();
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Slides hjLine out and plays the Lottie clean once that 700 ms slide ends; at the same time
     * it plays a one-shot frame animation on ivPlantFlyOut.
     */
    public void startFrameAnimation() {
        ObjectAnimator flyOutAnimator = createHjSlideOut();
        flyOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playLottieClean();
            }
        });
        flyOutAnimator.start();


        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(true);
        // Twenty frames at 50 ms each make a one-second sequence. Frames are found by a name
        // prefix plus the index 1 to 20; a missing name yields id 0, and getDrawable then throws.
        for (int i = 1; i <= 20; i++) {
            int resourceId = getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}) + i,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            Drawable frame = getResources().getDrawable(resourceId);
            animationDrawable.addFrame(frame, 50);
        }

        ivPlantFlyOut.setBackground(animationDrawable);
        animationDrawable.start();


    }


    /**
     * Moves hjLine from its current translation to 706 dp above and runs a second property from 1
     * to 0, over 700 ms. The animator is returned unstarted so the caller can attach its end
     * listener first.
     */
    public ObjectAnimator createHjSlideOut() {
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), hjLine.getTranslationY(),
                -SizeUtils.dp2px(706));
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(hjLine, p1, p2);
        objectAnimator.setDuration(700);
        return objectAnimator;
    }


    /**
     * Starts hjLine 990 dp below its current translation and brings it back, with a second
     * property rising from 0.5 to 1, over 700 ms. It is started here, and its end triggers the
     * falling views and the reveal-or-end choice.
     */
    public ObjectAnimator createTitleAnimator() {
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), hjLine.getTranslationY()
                + SizeUtils.dp2px(990) * 1f, hjLine.getTranslationY());
        PropertyValuesHolder p4 = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5f, 1f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(hjLine, p3, p4);
        objectAnimator.setDuration(700);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startAnimations();
                objectAnimator.cancel();
                bottomImage.setVisibility(View.VISIBLE);
                bottomImage.setImageResource(R.drawable.anim_hj);
                // The cast requires anim_hj, set just above, to be an animation-list drawable; the
                // isRunning check avoids restarting it.
                AnimationDrawable animationDrawable = (AnimationDrawable) bottomImage.getDrawable();
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                // Only listInfoSize 0 or a false stored clean-time check skip the reveal, and the
                // default -1 counts as non-empty. When the reveal is skipped, the end callback
                // fires instead.
                if (listInfoSize != 0 && PreferenceUtil.getCleanTime()) {
                    allNumLine.setVisibility(View.VISIBLE);
                } else {
                    if (endCallback != null) {
                        endCallback.onAnimationEnd();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        return objectAnimator;
    }


    /**
     * Makes view fall from 112 dp above the top to 112 dp past the screen height in 600 ms,
     * accelerating and repeating until cancelled. The start is posted after delay ms, and the view
     * is made visible only when the animator actually starts.
     */
    public ObjectAnimator createFlyAnimator(View view, long delay) {
        PropertyValuesHolder p = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -SizeUtils.dp2px(112), ScreenUtils.getScreenHeight() +
                SizeUtils.dp2px(112));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, p);
        objectAnimator.setDuration(600);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });

        Handler handler = new Handler();
        handler.postDelayed(objectAnimator::start, delay);

        return objectAnimator;
    }

    /**
     * Grows animBg from 150 dp to full screen height over 300 ms, the reverse of collapseView, but
     * only when animation is true. revealAllNum is called either way, so the chain to the count
     * still runs while the height stays as it was.
     */
    public void expandView(boolean animation) {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ValueAnimator animator = ValueAnimator.ofInt(SizeUtils.dp2px(150), ScreenUtils.getScreenHeight());
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) animBg.getLayoutParams();

        animator.addUpdateListener(animation1 -> {
            layoutParams.height = (int) animation1.getAnimatedValue();
            animBg.setLayoutParams(layoutParams);
        });

        if (animation) {
            animator.start();
        }

        revealAllNum(animation);
    }

    /**
     * Staggers the eight falling views in 80 ms steps, with the last at 540 ms, and keeps each
     * animator so cancelAnimators can stop it.
     */
    public final void startAnimations() {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ivYu1Animator = createFlyAnimator(ivYu1, 0);
        ivYu2Animator = createFlyAnimator(ivYu2, 80);
        ivYu3Animator = createFlyAnimator(ivYu3, 160);
        ivYu4Animator = createFlyAnimator(ivYu4, 240);
        ivYu5Animator = createFlyAnimator(ivYu5, 320);
        ivYu6Animator = createFlyAnimator(ivYu6, 400);
        ivYu7Animator = createFlyAnimator(ivYu7, 480);
        ivYu8Animator = createFlyAnimator(ivYu8, 540);
    }

    /**
     * Each animator is null until startAnimations runs, hence the checks; the views are hidden
     * afterwards so none stays visible at a mid-fall position.
     */
    public void cancelAnimators() {
        if (ivYu1Animator != null) {
            ivYu1Animator.cancel();
        }
        if (ivYu3Animator != null) {
            ivYu3Animator.cancel();
        }
        if (ivYu4Animator != null) {
            ivYu4Animator.cancel();
        }
        if (ivYu2Animator != null) {
            ivYu2Animator.cancel();
        }
        if (ivYu5Animator != null) {
            ivYu5Animator.cancel();
        }
        if (ivYu6Animator != null) {
            ivYu6Animator.cancel();
        }
        if (ivYu7Animator != null) {
            ivYu7Animator.cancel();
        }
        if (ivYu8Animator != null) {
            ivYu8Animator.cancel();
        }

        ivYu1.setVisibility(View.GONE);
        ivYu2.setVisibility(View.GONE);
        ivYu3.setVisibility(View.GONE);
        ivYu4.setVisibility(View.GONE);
        ivYu5.setVisibility(View.GONE);
        ivYu6.setVisibility(View.GONE);
        ivYu7.setVisibility(View.GONE);
        ivYu8.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host: onProgress gets each blended color of the count stage, and
     * onAnimationFinished gets the end of the clean Lottie.
     */
    public interface AnimationCallback {
        void onAnimationFinished();

        void onProgress(int color);
    }

    /**
     * Must be set before the title animator ends to affect whether allNumLine is shown.
     */
    public void setListInfoSize(int listInfoSize) {
        this.listInfoSize = listInfoSize;
    }

    public void setTitleName(String title) {
        titleText.setText(title);
    }

}

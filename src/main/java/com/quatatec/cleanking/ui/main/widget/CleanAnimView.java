/*
 * Runs a full-screen cleaning animation as a chain of animators, where each stage starts the next
 * from a listener callback. expandAndStartScan grows the container to screen height and slides and
 * fades in the icons and scan labels. The end of the inner icon's fade starts playFinishAnimation,
 * and the end of its stop animator starts playCountAnimation. The count-down runs for 3000 ms
 * alongside two three-colour fades. It then ends the stored set and either plays a finish Lottie
 * clip (API 24 and up) or calls finishAnimation directly, which notifies the AnimationEndCallback;
 * bindEntity must supply a CountEntity first, because the count stage reads it unchecked.
 */
package com.quatatec.cleanking.ui.main.widget;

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

import ad.nativead.support.AnimationEndCallback;
import ad.nativead.support.StringDecoder;

public class CleanAnimView extends RelativeLayout {


    /**
     * 动画时长
     */
    static final long ANIM_TIME = 10;

    /**
     * 彩虹动画时长
     */
    static final long RAINBOW_ANIM_TIME = 1000;

    /**
     * 展示动画时长
     */
    static final long ROTATION_ANIM_TIME = 800;

    /**
     * 深头盾入场动画
     */
    static final long DUN_ANIM_TIME = 500;

    /**
     * 彩虹出现动画到开始数字动画，需要延迟
     */
    static final long DELAY_ANIM_TIME = 100;
    /**
     * 数字动画时长
     */
    static final long COUNT_ANIM_TIME = 3 * 1000;

    public Context context;

    /**
     * Stored by bindEntity and read by finishAnimation.
     */
    public int state = 0;
    public RelativeLayout rootLayout, viewContainer, countLayout;
    public LinearLayout scanLayout, titleLine, notNetLayout;
    public ImageView outerIcon, innerIcon, dunImage, backIcon;
    public TextView titleText, countText, sizeText, gbText, unitText, animTitleText;
    public LottieAnimationView lottieView;
    /**
     * Notified through notifyAnimationEnd when the chain finishes; if it is null, the end passes
     * silently.
     */
    public AnimationEndCallback animationEndListener;
    /**
     * Receives each interpolated ARGB value of the background colour fade.
     */
    public OnColorChangeListener colorChangeListener;
    /**
     * Source of the starting number and unit for the count stage; stays null until bindEntity gets
     * a non-null entity.
     */
    public CountEntity countEntity;
    public ClickListener clickListener;


    public interface ClickListener {
        void onClick();
    }


    public CleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    public CleanAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }


    public void initView(Context context) {
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_clean_anim, this, true);
        viewContainer = findViewById(R.id.viewt);
        titleLine = findViewById(R.id.line_title);
        dunImage = findViewById(R.id.iv_dun);
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_qltitle);
        outerIcon = findViewById(R.id.icon_outer);
        innerIcon = findViewById(R.id.icon_inner);
        scanLayout = findViewById(R.id.layout_scan);
        lottieView = findViewById(R.id.view_lottie);
        LottieAnimationView lottieViewFinish = findViewById(R.id.view_lottie_finish);
        countLayout = findViewById(R.id.layout_count);
        countText = findViewById(R.id.text_count);
        unitText = findViewById(R.id.text_unit);
        sizeText = findViewById(R.id.tv_size);
        gbText = findViewById(R.id.tv_gb);
        rootLayout = findViewById(R.id.layout_root);
        ConstraintLayout cleanFinishLayout = findViewById(R.id.layout_clean_finish);
        notNetLayout = findViewById(R.id.layout_not_net);
        animTitleText = findViewById(R.id.tv_anim_title);

        FrameLayout flAnim = findViewById(R.id.fl_anim);
        NestedScrollView scrollView = findViewById(R.id.n_scroll_view);

        // A back tap reaches clickListener only if one has been set; with none, the tap does
        // nothing.
        backIcon.setOnClickListener(v -> dispatchClick(v));

        //网络异常布局
        notNetLayout.setOnClickListener(v -> onNotNetClick(v));
    }

    public void doNothing() {
    }

    private void onNotNetClick(View v) {
        doNothing();
    }

    private void dispatchClick(View v) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void bindEntity(CountEntity entity, int state) {
        // A null entity is ignored, which leaves any earlier state and entity in place.
        if (entity == null) {
            return;
        }
        this.state = state;
        this.countEntity = entity;
        // The count pair and the size pair get the same starting text; the count pair is then
        // rewritten on every frame of the count animation.
        countText.setText(countEntity.getTotalSize());
        unitText.setText(countEntity.getUnit());

        sizeText.setText(countEntity.getTotalSize());
        gbText.setText(countEntity.getUnit());
    }

    public void setAnimTitle(String text) {
        animTitleText.setText(text);
    }

    public void setIconResource(int iconResource, int width, int height) {
        dunImage.setImageResource(iconResource);
        // The cast requires the icon's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; width and height are raw layout values, so pixels or a layout-params
        // size constant.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dunImage.getLayoutParams();
        params.width = width;
        params.height = height;
        dunImage.setLayoutParams(params);
    }

    public void setTitle(String text) {
        titleText.setText(text);
    }


    public void setAnimationEnd(AnimationEndCallback animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setOnColorChangeListener(OnColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //显示完成布局
    public final void showFinishView() {
        // Hides the scan stage's icons and labels and shows the title before the finish clip
        // plays; the clip's end runs finishAnimation.
        outerIcon.setVisibility(GONE);
        innerIcon.setVisibility(GONE);
        countLayout.setVisibility(GONE);
        scanLayout.setVisibility(GONE);
        animTitleText.setVisibility(View.VISIBLE);
        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.playAnimation();
        // Adding the listener just after playAnimation still catches the end, because
        // onAnimationEnd fires only when the clip completes.
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finishAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Loads and starts the scan clip; it is called 600 ms after the stop animator starts, which is
     * 100 ms after that animator ends and the count has begun.
     */
    public final void playLottieScan() {

        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{})); //动画文件json名
        lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{})); //存放动画的文件夹，在assets中

        lottieView.playAnimation();
    }

    /**
     * Holds the set started by playFinishAnimation, so the count stage can end it.
     */
    public AnimatorSet rotateAnimatorSet;


    /**
     * Rounds each animated float to the nearest int before formatting, e.g. 12.6 shows as 13 and
     * 0.4 as 0; the unit is rewritten on each frame with it.
     */
    private void updateCountText(String unit, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        int intValue = Math.round(value);
        countText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), intValue));
        unitText.setText(unit);
    }

    /**
     * The animated value is an ARGB int because the colour animator uses ArgbEvaluator; it is
     * forwarded only when a listener is set.
     */
    private void dispatchColorChange(ValueAnimator animation) {
        int color = (int) animation.getAnimatedValue();
        if (colorChangeListener != null) {
            colorChangeListener.onColorChange(color);
        }
    }

    /**
     * The inner icon's fade drives the rest of the chain. Any exception thrown while building the
     * animators is printed and swallowed, and the chain then stops without an end callback.
     */
    public void startScanAnimations(boolean useAnim) {
        try {
            // The offset is half the screen height minus 150 dp; e.g. a 2000 px screen at density
            // 3 gives 1000 − 450 = 550 px. Each move starts from the view's current
            // getTranslationY value.
            int offset = ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(150);
            ObjectAnimator outerIconMove = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), outerIcon.getTranslationY(), offset);
            ObjectAnimator scanLayoutMove = ObjectAnimator.ofFloat(scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), scanLayout.getTranslationY(), offset);
            ObjectAnimator countLayoutMove = ObjectAnimator.ofFloat(countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), countLayout.getTranslationY(), offset);
            ObjectAnimator innerIconMove = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), innerIcon.getTranslationY(), offset);

            ObjectAnimator innerIconFade = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator outerIconFade = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator scanLayoutFade = ObjectAnimator.ofFloat(scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);
            ObjectAnimator countLayoutFade = ObjectAnimator.ofFloat(countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 1.0f);

            // Created here but started 400 ms after the inner icon's fade starts, so it runs from
            // 400 to 900 ms and ends 100 ms after the 800 ms fade.
            final ObjectAnimator dunAnim = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -35);

            long moveTime = useAnim ? 1000 : ANIM_TIME;

            outerIconMove.setDuration(moveTime);
            scanLayoutMove.setDuration(moveTime);
            innerIconMove.setDuration(moveTime);

            innerIconFade.setDuration(ROTATION_ANIM_TIME);
            countLayoutMove.setDuration(moveTime);
            outerIconFade.setDuration(ROTATION_ANIM_TIME);
            scanLayoutFade.setDuration(ROTATION_ANIM_TIME);
            countLayoutFade.setDuration(ROTATION_ANIM_TIME);

            dunAnim.setDuration(DUN_ANIM_TIME);
            // Its start makes the three views visible, and its end starts playFinishAnimation with
            // the bound entity.
            innerIconFade.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    innerIcon.setVisibility(View.VISIBLE);
                    outerIcon.setVisibility(View.VISIBLE);
                    scanLayout.setVisibility(View.VISIBLE);
                    // The no-argument Handler posts to the current thread's Looper, so the delayed
                    // start runs on the thread that runs the animator callbacks.
                    new Handler().postDelayed(() -> {
                        dunAnim.start();
                    }, 400);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    playFinishAnimation(innerIcon, outerIcon, countEntity);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            AnimatorSet set = new AnimatorSet();
            // With useAnim the count layout moves but does not fade; without it, all four views
            // fade, and all four moves take the 10 ms duration.
            if (useAnim) {
                set.playTogether(outerIconMove, innerIconMove, innerIconFade, outerIconFade, scanLayoutFade, scanLayoutMove, countLayoutMove);
            } else {
                set.playTogether(innerIconFade, outerIconFade, scanLayoutFade, countLayoutFade, outerIconMove, countLayoutMove, innerIconMove, scanLayoutMove);
            }
            set.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void expandAndStartScan(boolean useAnim) {
        // Height grows from 150 dp (useAnim) or 56 dp to the full screen height in 300 ms; e.g. at
        // density 2 that is 300 px or 112 px up to the screen height.
        ValueAnimator translationAnim = ValueAnimator.ofInt(useAnim ? SizeUtils.dp2px(150) : SizeUtils.dp2px(56), ScreenUtils.getScreenHeight());
        translationAnim.setDuration(300);
        translationAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewContainer.getLayoutParams();
        translationAnim.addUpdateListener(animation -> updateLayoutHeight(params, animation));
        translationAnim.start();

        // Started right after the height animator without waiting for it, so the growth and the
        // slide and fade run at the same time.
        startScanAnimations(useAnim);
    }

    /**
     * Changing params alone does not trigger a relayout; setLayoutParams applies the new height on
     * each frame.
     */
    private void updateLayoutHeight(RelativeLayout.LayoutParams params, ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        params.height = height;
        viewContainer.setLayoutParams(params);
    }

    public void notifyAnimationEnd() {
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    }


    public void playFinishAnimation(ImageView innerIcon, ImageView outerIcon, CountEntity entity) {
        try {
            // Started only through the set below; its start schedules the scan clip and its 500 ms
            // end triggers the count stage.
            ObjectAnimator outerStopAnimator = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
            ObjectAnimator outerIconRotation = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
            // Starts at −35, the value dunAnim ends at, and covers a span of 360, looping every
            // 200 ms until the set is ended.
            ObjectAnimator innerIconRotation = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), -35, 325);

            outerStopAnimator.setDuration(DUN_ANIM_TIME);
            outerIconRotation.setDuration(300L);
            outerIconRotation.setRepeatCount(ValueAnimator.INFINITE);
            outerIconRotation.setInterpolator(new LinearInterpolator());

            innerIconRotation.setDuration(200L);
            innerIconRotation.setRepeatCount(ValueAnimator.INFINITE);
            innerIconRotation.setInterpolator(new LinearInterpolator());

            rotateAnimatorSet = new AnimatorSet();
            rotateAnimatorSet.playTogether(outerIconRotation);

            outerStopAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Fires 600 ms after this animator starts, which is 100 ms after its 500 ms
                    // run ends.
                    new Handler().postDelayed(() -> playLottieScan(), 600);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Reads the field at callback time, so it receives the set assigned below,
                    // which is the one actually running.
                    playCountAnimation(rotateAnimatorSet, entity);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            AnimatorSet set = new AnimatorSet();
            // The set holds a finite animator and an endless one, so it never ends on its own;
            // only the count stage's end call stops it.
            set.playTogether(outerStopAnimator, innerIconRotation);
            // The count's end ends this set, and with it the endless inner icon rotation.
            rotateAnimatorSet = set;
            set.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void playCountAnimation(AnimatorSet rotateAnimatorSet, CountEntity entity) {
        //数字动画
        ValueAnimator countAnim = ObjectAnimator.ofFloat(Float.valueOf(entity.getTotalSize()), 0);
        countAnim.setDuration(COUNT_ANIM_TIME);
        String unit = entity.getUnit();
        countAnim.addUpdateListener(animation -> {
            updateCountText(unit, animation);
        });

        countAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the set stops the endless inner rotation; end() also moves its animators
                // to their final values.
                if (rotateAnimatorSet != null) {
                    rotateAnimatorSet.end();
                }
                // On API 24 and above, the finish clip plays first and finishAnimation runs at its
                // end; below that, the clip is skipped and the end is reported at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showFinishView();
                } else {
                    finishAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //颜色动画
        ValueAnimator rainbowAnim = ObjectAnimator.ofInt(rootLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        // ArgbEvaluator blends each colour channel on its own, where plain int interpolation
        // between packed colours would give wrong middle colours; across three values each leg
        // takes about 500 ms.
        rainbowAnim.setEvaluator(new ArgbEvaluator());
        rainbowAnim.setDuration(RAINBOW_ANIM_TIME);
        rainbowAnim.setStartDelay(DELAY_ANIM_TIME);

        //标题颜色渐变
        ValueAnimator titleColorAnim = ObjectAnimator.ofInt(titleLine, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        titleColorAnim.setEvaluator(new ArgbEvaluator());
        titleColorAnim.setDuration(RAINBOW_ANIM_TIME);
        titleColorAnim.setStartDelay(DELAY_ANIM_TIME);

        // Only the background animator reports its colours; the title fade runs in step with it
        // but is not forwarded.
        rainbowAnim.addUpdateListener(animation -> dispatchColorChange(animation));

        AnimatorSet rollAnimatorSet = new AnimatorSet();
        // All three start together, and the set ends when the 3000 ms count does, since the colour
        // fades finish at 1100 ms.
        rollAnimatorSet.playTogether(countAnim, rainbowAnim, titleColorAnim);
        rollAnimatorSet.start();
    }

    public void finishAnimation() {
        // Notifies the end listener whatever state holds.
        notifyAnimationEnd();
        if (state == 0) {
        } else {
        }
    }
}

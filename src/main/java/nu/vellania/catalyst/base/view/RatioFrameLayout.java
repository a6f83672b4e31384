/*
 * A RelativeLayout whose height follows its width through a width-to-height ratio, taken from XML
 * attributes or from setRatio. A ratio of 0 or less, including NO_RATIO, leaves measuring
 * unchanged.
 */
package nu.vellania.catalyst.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nu.vellania.catalyst.R;

public class RatioFrameLayout extends RelativeLayout {

    public static float NO_RATIO = -1f;

    public float ratio = NO_RATIO;

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);

        ratio = a.getFloat(R.styleable.RatioFrameLayout_frame_ratio, NO_RATIO);
        boolean isDefaultRatio = a.getBoolean(R.styleable.RatioFrameLayout_frame_default_ratio, false);
        // An unset frame_ratio, or one given as -1, becomes 16:9 only when frame_default_ratio is
        // true.
        if (ratio == NO_RATIO && isDefaultRatio) {
            ratio = 16f / 9f;
        }

        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height is kept. Otherwise width 1600 with ratio 16/9 gives height 900, and
        // the int cast truncates 1000 to 562.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && ratio > 0 ?
                        MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY)
                            : heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Remeasures so the new ratio applies on the next layout pass.
        requestLayout();
    }
}

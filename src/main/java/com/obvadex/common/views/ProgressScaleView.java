/*
 * Draws a horizontal progress bar split into maxProgress equal blocks over a rounded background,
 * with an optional label built from progress and maxProgress above it. Blocks up to progress use
 * progressColor and the rest use progressDefaultColor. The constructor reads styled attributes
 * into the public fields. onMeasure sets the height only under an AT_MOST height spec, and onDraw
 * recomputes all geometry from the current width and height on every pass. A single shared Paint
 * serves every drawing and measuring method, so each method sets the color or text size it needs
 * before using it.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.common.R;

import ad.nativead.support.StringLookup;

/**
 * The public fields hold both configuration and scratch values that each onDraw pass rewrites;
 * assigning a field directly does not redraw the view, since only setProgress and setScaleThan
 * call invalidate.
 */
public class ProgressScaleView extends View {
    /** 画笔 */
    public Paint paint = new Paint();
    /** 默认 padding 值 */
    public float defaultPadding = 5f;
    /** 默认最大 progress */
    public int defaultProgressMax = 10;
    /** 默认刻度间距 */
    public int defaultScaleInterval = 5;
    /** 背景色 */
    public String backgroundColorString = StringLookup.decode(new byte[]{}, new byte[]{});
    /** padding 原始大小 */
    public float padding = 0f;
    /** 最大刻度值 */
    public int maxProgress = defaultProgressMax;
    /** 背景色 */
    public int backgroundColor = 0;
    /** 进度未完成时, 显示的背景色*/
    public int progressDefaultColor = 0;
    /** 进度完成时, 显示的颜色 */
    public int progressColor = 0;
    /** 整个进度条的高度 */
    public float progressHeight = 0;
    /** 是否展示刻度数字 */
    public boolean showScale = false;
    /** 数字大小 */
    public float scaleFontSize = 14;
    /** 数字颜色 */
    public int scaleFontColor = 0xff00ff00;
    /** 刻度数字离图形的距离 */
    public float scaleDistance = 0f;
    /** 小块之间的间隔距 */
    public int scaleInterval = 0;
    /** 当前进度 */
    public int progress = 0;
    /** 小块的宽度 */
    public float segmentWidth = 0;
    /** 小块的底部坐标, 已减去 padding */
    public float bottom = 0f;
    /** 小块的顶部坐标 */
    public float top = 0f;
    /** 数字离原点的高度(距离 + 数字高度)*/
    public float textBlockHeight = 0f;
    /** 完成时候的刻度 */
    public float progressEndX = 0f;
    /** 背影的图形 */
    public RectF backgroundRect = new RectF();
    /** 矩形色块 */
    public RectF segmentRect = new RectF();

    static {
        StringLookup.decode(new byte[]{}, new byte[]{});
    }

    public ProgressScaleView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so attribute reading
        // happens in one place whichever constructor inflation uses.
        this(context, null);
    }

    public ProgressScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressScaleView);
        padding = typedArray.getDimension(R.styleable.ProgressScaleView_proPadding, defaultPadding);
        maxProgress = typedArray.getInt(R.styleable.ProgressScaleView_progressMax, defaultProgressMax);
        progress = typedArray.getInt(R.styleable.ProgressScaleView_progress, 0);
        // The dimension is truncated to whole pixels, so a gap of 7.8px becomes 7.
        scaleInterval = (int) typedArray.getDimension(R.styleable.ProgressScaleView_proInterval, defaultScaleInterval);
        backgroundColor = typedArray.getColor(R.styleable.ProgressScaleView_proBackgroundColor, Color.parseColor(backgroundColorString));
        progressDefaultColor = typedArray.getColor(R.styleable.ProgressScaleView_progressDefaultColor, 0xFFFFFFFF);
        progressColor = typedArray.getColor(R.styleable.ProgressScaleView_progressColor, 0xFF00FF00);
        // The default height comes from dpToPx, so at density 2 a 20dp default becomes 40px.
        progressHeight = typedArray.getDimension(R.styleable.ProgressScaleView_progressHeight, dpToPx(context, 20f));
        scaleDistance = typedArray.getDimension(R.styleable.ProgressScaleView_scaleDistance, 5f);
        scaleFontSize = typedArray.getDimension(R.styleable.ProgressScaleView_scaleFontSize, 14f);
        scaleFontColor = typedArray.getColor(R.styleable.ProgressScaleView_scaleFontColor, 0xFF00FF00);
        showScale = typedArray.getBoolean(R.styleable.ProgressScaleView_proShowScale, false);
        typedArray.getInt(R.styleable.ProgressScaleView_scaleThan, 1);

        // All attribute reads must come before this call, because the TypedArray cannot be used
        // after it is recycled.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;

        // Under EXACTLY or UNSPECIFIED the size chosen by super.onMeasure is kept, and only an
        // AT_MOST bound gets a content-based height.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = (int) (progressHeight + padding);
            if (showScale) {
                // With the label shown the height adds the label band; for example text height 10,
                // scaleDistance 5, padding 5 and progressHeight 40 give 60, which is then capped
                // at the parent's limit.
                height = (int) ((getTextHeight() + scaleDistance) + padding + progressHeight);
            }
            height = Math.min(heightSize, height);
            setMeasuredDimension(widthSize, height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (showScale) {
            // When showScale is false this value is not recomputed, so the blocks start at
            // whatever textBlockHeight already holds, 0 by default.
            textBlockHeight = getTextHeight() + scaleDistance;
        }
        top = textBlockHeight + padding;
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);

        backgroundRect.set(0, textBlockHeight, getWidth(), getHeight());
        // The corner radius is half the rectangle's width rather than its height.
        canvas.drawRoundRect(backgroundRect, backgroundRect.width() / 2, backgroundRect.width() / 2, paint);

        /** 绘制大块色块 */
        float start = 0;
        start += padding;
        float right = getWidth() - padding * 2;
        // Block width is the inner width minus the gaps, divided evenly; width 200, padding 5,
        // interval 5 and max 10 give (190 − 45) / 10 = 14.5, so the last block ends at 195, which
        // is width minus padding.
        segmentWidth = (right - (maxProgress - 1) * scaleInterval) / maxProgress;
        bottom = getHeight() - padding;

        paint.setColor(0xFFFFFFFF);
        for (int i = 1; i <= maxProgress; i++) {
            float end = start + segmentWidth;
            paint.setColor(progress >= i ? progressColor : progressDefaultColor);
            // The first-block check comes before the last-block check, so when maxProgress is 1
            // the single block gets only a rounded left end.
            if (i == 1) {
                /** 第一个色块 */
                drawFirstSegment(canvas, start, end);
            } else if (i == maxProgress) {
                /** 最后一个色块 */
                drawLastSegment(canvas, start, end);
            } else {
                segmentRect.set(start, top, end, bottom);
                canvas.drawRect(segmentRect, paint);
            }
            start += segmentWidth + scaleInterval;
            if (progress >= i) {
                // progressEndX becomes the left edge of the block after the last filled one; in
                // the example above, progress 3 gives 5 + 3 × 19.5 = 63.5.
                progressEndX = start;
            }
        }

        /** 绘制刻度数字 */
        if (showScale) {
            // The label is skipped for zero or negative progress, and progress above maxProgress
            // fills every block.
            if (progress > 0) {
                paint.setTextSize(scaleFontSize);
                paint.setColor(scaleFontColor);
                String progressString = progress + StringLookup.decode(new byte[]{}, new byte[]{}) + maxProgress;
                // While unfinished, the label is centred on progressEndX; once progress reaches
                // maxProgress it is right-aligned to the view edge.
                float x = progress < maxProgress ? progressEndX - measureTextWidth(progressString) / 2 : getWidth() - measureTextWidth(progressString);
                // The baseline sits at the measured text height, which places the label inside the
                // band above the blocks.
                canvas.drawText(progressString, x, getTextHeight(), paint);
            }
        }
    }

    /**
     * 绘制第一个色块
     */
    public final void drawFirstSegment(Canvas canvas, float from, float to) {
        // The rounded rect spans twice the block width, so only its left end is rounded within the
        // block; its right half lies beyond the block.
        RectF outRectF = new RectF(from, top, to + segmentWidth, bottom);
        // Because to equals from plus segmentWidth, this rect covers exactly the overhanging right
        // half, which is then erased.
        RectF er = new RectF(from + segmentWidth, top, to + segmentWidth, bottom);

        drawCutoutRoundRect(outRectF, er, canvas);
    }

    /**
     * 绘制最后一个色块
     */
    public final void drawLastSegment(Canvas canvas, float from, float to) {
        // This mirrors drawFirstSegment, extending one block width to the left so that only the
        // right end stays rounded.
        RectF outRectF = new RectF(from - segmentWidth, top, to, bottom);
        RectF er = new RectF(from - segmentWidth, top, to - segmentWidth, bottom);

        drawCutoutRoundRect(outRectF, er, canvas);
    }

    /**
     * 绘制带挖空的色块
     *
     * @param outRectF 色块外围矩阵
     * @param inRectF  被挖去的形状
     * @param canvas   画布
     */
    public final void drawCutoutRoundRect(RectF outRectF, RectF inRectF, Canvas canvas) {
        // An offscreen layer keeps the DST_OUT erase confined to this block's pixels; drawing on
        // the canvas directly would also punch through the background already drawn.
        int saveCount = saveLayer(canvas);

        /** 绘制矩形 */
        canvas.drawRoundRect(outRectF, outRectF.height() / 2, outRectF.height() / 2, paint);

        /** 使用 DST_OUT 模式绘制 */
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRect(inRectF, paint);
        // The xfermode is cleared at once, because the shared paint would otherwise erase in every
        // later draw.
        paint.setXfermode(null);

        // Restoring composites the trimmed block back onto the canvas.
        canvas.restoreToCount(saveCount);
    }

    /**
     * 开启新 layer
     */
    public final int saveLayer(Canvas canvas) {
        // API 21 and later use the overload without flags, and older versions pass ALL_SAVE_FLAG
        // explicitly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                canvas.saveLayer(0f, 0f, getWidth(), getHeight(), paint) :
                canvas.saveLayer(0f, 0f, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * 获取一段文字的宽度
     */
    public final Float measureTextWidth(String text) {
        paint.setTextSize(scaleFontSize);
        return paint.measureText(text);
    }

    /**
     * 获取展示的文字的高度
     *
     * @return 文字高度
     */
    public final int getTextHeight() {
        paint.setTextSize(scaleFontSize);
        Rect bounds = new Rect();
        // The height comes from a fixed sample string rather than the label text, so the label
        // band keeps the same height for any progress value.
        paint.getTextBounds(StringLookup.decode(new byte[]{}, new byte[]{}), 0, StringLookup.decode(new byte[]{}, new byte[]{}).length(), bounds);
        return bounds.height();
    }

    /**
     * 将dp 转换为 px
     */
    public final Float dpToPx(Context context, float value) {
        // The conversion reads the display metrics of the view's own context; for example, 20dp at
        // density 2 gives 40px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getContext().getResources().getDisplayMetrics()
        );
    }

    public void setProgress(int progress) {
        // No clamping is done, and the value is interpreted in onDraw.
        this.progress = progress;
        invalidate();
    }

    public void setScaleThan(int num) {
        // The argument is not stored, and the call only requests a redraw.
        invalidate();
    }
}

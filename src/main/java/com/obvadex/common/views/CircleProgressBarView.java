/*
 * Draws a ring progress indicator: a full background circle, a progress arc over it starting at
 * the top, and optional centered text. The constructor reads XML attributes into the fields first,
 * then builds the paints from those fields, so attribute values only reach drawing if that order
 * holds. onSizeChanged derives center, radius and the arc rectangle from the view size, and onDraw
 * reads them each frame. Nothing in this class changes sweepAngle or centerTextOffset after
 * construction; they are public fields read on every draw.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.common.R;

import ad.nativead.support.StringDecoder;

public class CircleProgressBarView extends View {
    public Context context;

    public int circleBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public int progressColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public boolean drawCenterText;

    public int centerTextSize;

    public int centerTextColor;

    public float centerTextOffset;

    public int defaultStrokeWidth = 10;

    public int circleBgStrokeWidth = 10;

    public int progressStrokeWidth = 10;

    public Paint bgPaint;

    public Paint progressPaint;

    public float radius;

    public float centerX;

    public float centerY;

    public float sweepAngle;

    public RectF progressRect = new RectF();

    public int animationDuration = 1000;

    public Paint textPaint;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Taken as a dp amount: readAttributes passes it through dpToPx to get the default pixel
        // text size when no attribute is set.
        centerTextSize = 10;
        centerTextColor = Color.BLACK;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Must run before the two init calls, because they copy the stroke widths, colors and text
        // settings from the fields it fills.
        readAttributes(attrs);
        initPaints();
        initTextPaint();
    }

    public final void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(centerTextSize);
        textPaint.setColor(centerTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    public final void drawCenterText(Canvas canvas, String text) {
        // Centering uses font metrics where top is negative and bottom positive; e.g. rect top 10,
        // bottom 110, fm.top -20, fm.bottom 5 gives (110+10-5+20)/2 = 67.
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // baseline that centers the text vertically inside the progress rect
        int baseLine = (int) ((progressRect.bottom + progressRect.top - fm.bottom - fm.top) / 2);
        // The x is the rect's center because the paint uses centered alignment.
        canvas.drawText(text, progressRect.centerX(), baseLine, textPaint);

    }

    /**
     * Converts with the scaled-pixel unit, so the result follows both density and font scale; e.g.
     * 10 at density 2 and scale 1 gives 20, truncated to int.
     */
    public int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp,
                getResources().getDisplayMetrics());
    }

    public final void initPaints() {
        bgPaint = createStrokePaint(circleBgStrokeWidth, circleBgColor);
        progressPaint = createStrokePaint(progressStrokeWidth, progressColor);
    }

    /**
     * Parameters shadow the fields of the same name; both paints get stroke style with round caps,
     * so the arc ends are rounded.
     */
    public final Paint createStrokePaint(int circleBgStrokeWidth, int circleBgColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(circleBgStrokeWidth);
        paint.setColor(circleBgColor);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);

        // Pixel offsets are truncated to whole pixels; the fallback of 10 is taken as raw pixels,
        // not converted.
        circleBgStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_circleBgStrokeWidth, defaultStrokeWidth);
        progressStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_progressStrokeWidth, defaultStrokeWidth);
        circleBgColor = typedArray.getColor(R.styleable.CircleProgressBarView_circleBgColor, circleBgColor);
        progressColor = typedArray.getColor(R.styleable.CircleProgressBarView_progressColor, progressColor);
        animationDuration = typedArray.getColor(R.styleable.CircleProgressBarView_circleAnimationDuration, animationDuration);

        drawCenterText = typedArray.getBoolean(R.styleable.CircleProgressBarView_isDrawCenterProgressText, false);
        centerTextColor = typedArray.getColor(R.styleable.CircleProgressBarView_centerProgressTextColor, centerTextColor);
        centerTextSize = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_centerProgressTextSize, dpToPx(centerTextSize));
        // Values are all copied into fields before recycling, since the TypedArray must not be
        // used afterwards.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background circle is drawn first so the arc paints on top of it.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        // progress arc starts at the top of the circle
        canvas.drawArc(progressRect, 270, sweepAngle, false, progressPaint);
        if (drawCenterText) {
            // Text is the integer part of centerTextOffset joined to a decoded suffix; e.g. 42.7
            // becomes "42" followed by that suffix.
            drawCenterText(canvas, (int) centerTextOffset + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division before the float assignment, so a width of 201 gives a center of 100.
        centerX = (w / 2);
        centerY = (h / 2);
        // Subtracts the wider stroke from half the smaller side to keep strokes inside the bounds;
        // e.g. 200x300 with strokes 10 and 16 gives 100 - 16 = 84.
        radius = Math.min(w, h) / 2 - Math.max(circleBgStrokeWidth, progressStrokeWidth);
        // Square bounding the same circle, so the arc lies exactly on the background ring.
        progressRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

}

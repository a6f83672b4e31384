/*
 * Draws a gradient-filled rectangle across the full width whose lower edge continues as a curve
 * bulging downward into the bottom arcHeight pixels. The constructor reads arcHeight from layout
 * attributes, onMeasure stores the final size in the width and height fields, and onDraw builds
 * both shapes from those fields, so drawing relies on measurement having run first.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.innobi.cleanpro.R;

import ad.nativead.support.StringDecoder;

public class ArcView extends View {

    /**
     * Pixel height of the curved strip at the bottom; 0 when the attribute is absent, which makes
     * the rectangle fill the whole height and flattens the curve onto the bottom edge.
     */
    public int arcHeight;
    public Paint paint;
    public int width;
    public int height;

    public ArcView(Context context) {
        this(context,null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);
        typedArray.getColor(R.styleable.ArcView_bgColor, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        paint = new Paint();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        //宽高,即长方形宽高
        if (measuredWidthMode == MeasureSpec.EXACTLY) {
            width = measuredWidth;
        } else {
            // For AT_MOST or UNSPECIFIED modes the size already chosen by super.onMeasure is kept.
            width = getMeasuredWidth();
        }
        if (measuredHeightMode == MeasureSpec.EXACTLY) {
            height = measuredHeight;
        } else {
            height = getMeasuredHeight();
        }

        //给自定义view 宽高数值
        setMeasuredDimension(width,height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置画笔填充模式
        paint.setStyle(Paint.Style.FILL);


        // The gradient runs vertically between fixed coordinates y=0 and y=1200, independent of
        // the view's size, and CLAMP holds the second color from the 0.9 stop (y=1080) downward; a
        // 600px tall view therefore shows only the top half of the color change.
        Shader mShader = new LinearGradient(750, 0, 750, 1200, new int[] { Color.rgb(40, 208, 170), Color.rgb(45, 185, 240), }, new float[] { 0, 0.9f,}, Shader.TileMode.CLAMP);//创建线性渐变渲染器
        paint.setShader(mShader);   //设置渐变渲染器

        //长方形笔
        Rect rect = new Rect(0,0,width,height-arcHeight);
        //画长方形
        canvas.drawRect(rect, paint);

        //弧形笔
        Path path = new Path();
        // The path starts at the rectangle's bottom-left corner, and the control point at
        // (width/2, height) pulls the curve down to height - arcHeight/2 at its middle: with
        // height 1000 and arcHeight 200 the curve runs from y=800 down to y=900 and back up, and
        // filling closes it with a straight line back to the start.
        path.moveTo(0,height-arcHeight);
        path.quadTo(width/2,height,width,height-arcHeight);
        canvas.drawPath(path,paint);

    }

}

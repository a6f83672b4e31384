package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.R;

import ad.nativead.support.ShapeStyleAttrsImpl;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeLinearLayout: a LinearLayout whose background
// is a shape of the solid colour, corner radius and stroke its shape_* attributes give.
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyleAttrsImpl styleable = new ShapeStyleAttrsImpl();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        if (array.hasValue(styleable.solidColor()) || array.hasValue(styleable.strokeColor())) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(array.getColor(styleable.solidColor(), Color.TRANSPARENT));
            shape.setCornerRadius(array.getDimension(styleable.radius(), 0));
            shape.setStroke(array.getDimensionPixelSize(styleable.strokeSize(), 0),
                    array.getColor(styleable.strokeColor(), Color.TRANSPARENT));
            setBackground(shape);
        }
        array.recycle();
    }
}

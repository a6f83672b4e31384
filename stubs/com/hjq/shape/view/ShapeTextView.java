package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeTextView: the plain TextView that layouts inflate.
public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

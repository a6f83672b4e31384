package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeEditText: the plain EditText that layouts inflate.
public class ShapeEditText extends EditText {
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

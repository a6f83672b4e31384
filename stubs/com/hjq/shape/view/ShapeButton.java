package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeButton: the plain Button that layouts inflate.
public class ShapeButton extends Button {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

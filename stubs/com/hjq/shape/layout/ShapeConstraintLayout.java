package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeConstraintLayout: the plain ConstraintLayout that layouts inflate.
public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// Stand-in for ShapeView's (com.hjq.shape, not served) ShapeImageView: the plain ImageView that layouts inflate.
public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

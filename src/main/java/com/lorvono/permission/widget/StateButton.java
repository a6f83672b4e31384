/*
 * Adds no behaviour of its own to AppCompatButton. The two-argument constructor lets layouts
 * inflate it with their attributes.
 */
package com.lorvono.permission.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 对话框按钮，按下与常态的背景由布局中的 selector 给出
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Forwards every click directly to onThrottleClick with no timing check, so rapid repeated clicks
 * each reach the subclass.
 */
package com.lorvono.permission.util;

import android.view.View;

/**
 * 点击监听类，点击时回调 onThrottleClick
 */
public abstract class OnClickThrottleListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onThrottleClick(view);
    }

    public abstract void onThrottleClick(View view);

}

package io.current.organism.model.result;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

// The feed cards' base: the native render with a close button.
public abstract class BaseFeedRender extends BaseNativeAdRender {
    public BaseFeedRender(Activity context, ViewGroup container) {
        super(context, container);
    }

    public abstract View getCloseBtn();
}

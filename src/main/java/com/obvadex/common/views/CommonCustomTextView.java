/*
 * A TextView that, when built from code, loads a typeface from the app assets at a decoded path
 * and applies it.
 */
package com.obvadex.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import ad.nativead.support.StringDecoder;

@SuppressLint("AppCompatCustomView")
public class CommonCustomTextView extends TextView {
    public CommonCustomTextView(Context context) {
        super(context);
        initTypeface(context);
    }

    public final void initTypeface(Context context) {
        // createFromAsset throws if no asset exists at that path, so construction fails.
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTypeface(mTypeface);
    }
}

// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): its web view.
package com.mcto.sspsdk.component.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class i extends WebView {
    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): its web view client.
package com.mcto.sspsdk.component.webview;

import android.content.Context;
import android.webkit.WebViewClient;

public class h extends WebViewClient {
    public h(Context context) {
    }
}

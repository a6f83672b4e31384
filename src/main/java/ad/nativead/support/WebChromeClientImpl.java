package ad.nativead.support;

import android.content.Context;
import android.webkit.WebChromeClient;

/** The chrome client of the developer-info web view. */
public final class WebChromeClientImpl extends WebChromeClient {
    public WebChromeClientImpl(Context context) {
    }
}

package ad.nativead.support;

import android.content.Context;
import android.webkit.WebView;
import android.widget.PopupWindow;

/** When the developer-info popup closes: drops its web view and gives the window its alpha back. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final WebView webView;
    private final float alpha;
    private final Context context;

    public PopupDismissListener(WebView webView, float alpha, Context context) {
        this.webView = webView;
        this.alpha = alpha;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        webView.destroy();
        WindowDimUtils.dimWindow(alpha, context);
    }
}

package ad.nativead.support

import android.webkit.WebView
import android.webkit.WebViewClient
import com.core.web.base.BaseWebView

/**
 * The web view client of the bridge's web views: each page that finishes loading gets the bridge script.
 */
open class BaseWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        (view as? BaseWebView)?.injectBridge()
    }
}

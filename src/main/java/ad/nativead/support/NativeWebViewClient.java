/*
 * Drives a WebView's visibility and navigation through a NavigationCallback. A page start clears
 * the callback's error state and a page finish notifies it. An error whose description matches one
 * of two fixed strings hides the WebView and shows the other view through showErrorView.
 * shouldOverrideUrlLoading hands URLs with any of nine prefixes to an Intent, opens other URLs in
 * WebViewObjActivity when openInNewPage is set, and otherwise defers to the base client. The fixed
 * strings come from StringDecoder in the static block, so they are set before any instance exists.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.obvadex.web.ui.WebViewObjActivity;

/**
 * 完成监听url变化后的处理
 */
public class NativeWebViewClient extends BaseWebViewClient {
    /**
     * This field is compared with error descriptions, not with URLs.
     */
    public static final String errorUrl;
    public static final String otherErrorUrl;
    public Context context;
    public NavigationCallback callback;
    public WebView webView;
    public View loadingView;
    public boolean openInNewPage = true;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        errorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        otherErrorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NativeWebViewClient(Context context, WebView webView, View view,
                               boolean openInNewPage, NavigationCallback callback) {
        this.context = context;
        this.webView = webView;
        this.loadingView = view;
        this.openInNewPage = openInNewPage;
        this.callback = callback;
    }

    public void showWebView() {
        // The null checks make this a no-op until both views exist, while showErrorView has no
        // guard and needs callback, webView and loadingView to be non-null.
        if (webView != null && loadingView != null) {
            webView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错误页
     */
    public final void showErrorView() {
        callback.setErrorState(true);
        webView.setVisibility(View.GONE);
        // The view passed in as loadingView is shown here too, so it covers both the loading and
        // the error state.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onFinishUrl();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each new page load resets the error flag, so an error from an earlier page does not
        // carry over.
        callback.setErrorState(false);
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String mag = StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        // A null description fails both equals checks, so no error view is shown.
        if (errorUrl.equals(description) || otherErrorUrl.equals(description)) {
            showErrorView();
        }
    }

    /**
     * On API 23 and above, getDescription returns a CharSequence, so contentEquals replaces
     * equals.
     */
    @Override
    @RequiresApi (api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String mag = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getDescription();
        if (errorUrl.contentEquals(error.getDescription()) || otherErrorUrl.contentEquals(error
                .getDescription())) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String mag2 = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + error.getDescription();
            showErrorView();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any exception, for example when startActivity finds no activity for the Intent, is
        // caught and still reported as handled, so the WebView never loads that URL itself.
        try {
            // URLs with one of these prefixes are handed to an Intent instead of this WebView
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The Intent uses an action from StringDecoder and carries the URL as its data.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            //防止crash
            return true;
        }
        // This is reached only when no prefix matched; returning true keeps the current WebView
        // where it is while the new activity receives the URL.
        if (openInNewPage) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
            Intent intent = new Intent(context, WebViewObjActivity.class);
            // The URL and an empty string are passed as extras under two keys from StringDecoder.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            context.startActivity(intent);
            return true;
        } else {
            // Without openInNewPage, the base client decides whether the WebView loads the URL.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}

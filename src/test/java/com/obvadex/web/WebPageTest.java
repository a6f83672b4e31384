package com.obvadex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.core.web.base.BaseWebView;
import com.obvadex.web.javascript.CommonInterface;
import com.obvadex.web.ui.WebViewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import ad.nativead.support.RewardCallback;
import ad.nativead.support.StringDecoder;
import we.ketone.titration.activity.WebViewActivity;

/** The launch flow's web page: a local page loads, gets the bridge, and the page and CommonInterface talk. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private WebViewFragment open() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileWriter w = new FileWriter(page)) {
            w.write("<html><body><script>JsBridge.checkLogin('{}', function(r){ document.title = r.code; });</script></body></html>");
        }
        // as PrivacyAgreementDialog writes it: the title, then the address, each under its hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "Policy")
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "file://" + page.getAbsolutePath());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void localPageLoadsAndGetsTheBridgeOfCommonInterface() throws Exception {
        WebViewFragment fragment = open();
        BaseWebView webView = fragment.webView;
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://") && url.endsWith("page.html"));
        // the hidden keys are one slot: the title bar shows the address written last
        assertEquals(url, ((android.widget.TextView) fragment.requireView()
                .findViewById(com.obvadex.common.R.id.title_bar_title)).getText().toString());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("window.JsBridge = {") && script.contains("checkLogin: function()")
                && script.contains(CommonInterface.class.getName()));
        // each method's stub ends in its call to the native side, and the script is whole
        assertTrue(script, script.contains("\"checkLogin\", cbId, paramsData);"));
        assertEquals(script.chars().filter(c -> c == '{').count(), script.chars().filter(c -> c == '}').count());
        assertEquals(script.chars().filter(c -> c == '(').count(), script.chars().filter(c -> c == ')').count());
    }

    @Test
    public void pageCallIsAnsweredThroughItsCallback() throws Exception {
        BaseWebView webView = open().webView;
        Object inner = shadowOf(webView).getJavascriptInterface(webView.getInnerJavascriptInterfaceName());
        String answer = (String) inner.getClass().getMethod("nativeDispatch", String.class, String.class, String.class, String.class)
                .invoke(inner, CommonInterface.class.getName(), "checkLogin", "checkLogin17", "{}");
        assertEquals("", answer);
        shadowOf(Looper.getMainLooper()).idle();

        // the user module's sign-in answers through the callback the bridge made for the page's call
        new CommonInterface.WechatLoginCallback(new RewardCallback(webView, "checkLogin17")).invoke(true);
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:window.JsBridge.nativeCallback('checkLogin17', {\"code\":200")
                && js.endsWith(", true)"));
    }

    @Test
    public void nativeAdOverlayReportsItsHeightToThePageThroughCallJs() throws Exception {
        BaseWebView webView = open().webView;
        CommonInterface ci = (CommonInterface) webView.getJavascriptInterfaceList().get(0).getInstance();
        FrameLayout overlay = new FrameLayout(webView.getContext());
        new CommonInterface.LayoutUpdater(overlay, ci, 300, new JSONObject(), 10, 20).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ci.getRootGroup(), overlay.getParent());

        overlay.addView(new View(webView.getContext()), 300, 120); // the ad's view
        overlay.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        overlay.layout(0, 0, 300, overlay.getMeasuredHeight());
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:({\"\":120}, function(data,deleteCbId)") && js.contains("jsCallbackDispatch('native1'"));

        // an overlay as wide as the page (width 0) reports its height too
        FrameLayout wide = new FrameLayout(webView.getContext());
        new CommonInterface.LayoutUpdater(wide, ci, 0, new JSONObject(), 10, 20).onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        wide.addView(new View(webView.getContext()), 320, 90);
        wide.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wide.layout(0, 0, 320, wide.getMeasuredHeight());
        js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:({\"\":90}") && js.contains("jsCallbackDispatch('native2'"));
    }
}

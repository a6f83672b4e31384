/*
 * Clickable text span that opens a modal popup holding a title and a web content view that loads
 * the given URL. In portrait the popup takes 51% of the screen height and is anchored to the
 * bottom; in landscape it takes 51% of the width and is anchored to the end edge. Before the popup
 * is shown, the host window is dimmed to 0.3 alpha. Its prior alpha is handed to the dismiss
 * listener along with the content view.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.R;
import com.mcto.sspsdk.component.webview.e;
import com.mcto.sspsdk.component.webview.h;
import com.mcto.sspsdk.component.webview.i;

public final class DeveloperInfoSpan extends ClickableSpan {
    public final View anchorView;
    public final String title;
    public final String url;

    /**
     * Stores the view used for context and anchoring, the popup title and the URL to load.
     */
    public DeveloperInfoSpan(View mView, String str, String url) {
        super();
        anchorView = mView;
        title = str;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        View anchorView = this.anchorView;
        final View view = anchorView;

        Context context = view.getContext();
        String title = this.title;
        final String url = this.url;

        int orientation = context.getResources().getConfiguration().orientation;

        // Both dimensions start at MATCH_PARENT, and only the one along the screen's long side is
        // shrunk.
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int width = height;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // For a portrait screen 2000 pixels tall, this gives 1020 pixels of height with full
            // width.
            height = (int) (0.51 * dm.heightPixels);
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            width = (int) (0.51 * dm.widthPixels);
        }

        final LayoutInflater inflater = LayoutInflater.from(context);

        RelativeLayout contentView = (RelativeLayout) inflater.inflate(R.layout.qy_layout_developer_webview, null);
        // The final true makes the popup focusable, so it takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setContentView(contentView);

        TextView titleView = contentView.findViewById(R.id.qy_app_developer_info_webview_title);
        titleView.setText(title);

        final i webView = new i(context.getApplicationContext(), null);

        webView.setWebViewClient(new h(context));
        webView.setWebChromeClient(new WebChromeClientImpl(context));
        webView.loadUrl(url);

        // Zero height combined with ALIGN_PARENT_BOTTOM and BELOW the split view stretches the
        // view over the space between the split line and the bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.qy_app_developer_info_webview_split);
        layoutParams.setMargins(10, 1, 10, 3);
        contentView.addView(webView, layoutParams);

        View closeButton = contentView.findViewById(R.id.qy_app_developer_info_webview_close);
        closeButton.setOnClickListener(new e(popupWindow));

        Context context2 = view.getContext();
        // Falls back to fully opaque when no Activity is found for the context or reading its
        // window fails.
        float originalAlpha = 1.0f;

        try {
            Activity activity = ActivityLookup.getActivity(context2);
            if (activity != null) {
                originalAlpha = activity.getWindow().getAttributes().alpha;
            }
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }

        WindowDimUtils.dimWindow(0.3f, context);
        popupWindow.setOnDismissListener(new PopupDismissListener(webView, originalAlpha, context));

        // 1 is ORIENTATION_PORTRAIT, so the placement matches the size chosen above.
        if (orientation == 1) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(view, Gravity.END, 0, 0);
        }
    }
}

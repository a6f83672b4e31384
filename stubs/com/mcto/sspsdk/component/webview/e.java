// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the close button of a popup.
package com.mcto.sspsdk.component.webview;

import android.view.View;
import android.widget.PopupWindow;

public class e implements View.OnClickListener {
    private final PopupWindow popupWindow;

    public e(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}

package com.quatatec.cleanking.widget.statusbarcompat;

import android.content.Context;
import android.view.View;

/** The view StatusBarCompatKitKat puts at the end of the content to paint the status bar's gradient. */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }
}

/*
 * Shows two modal dialogs over an Activity and reports the user's button choice through
 * DialogCallback. Each dialog inflates its layout, fills the text view with decoded strings,
 * closes itself on a button click and then calls the callback. The back key can cancel either
 * dialog, and that path calls neither callback method; touches outside are ignored.
 */
package com.lorvono.permission.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvono.permission.widget.StateButton;
import com.innobi.cleanpro.R;

import ad.nativead.support.StringDecoder;

public class DialogUtil {

    public static void showDialog(Activity mActivity, String name, DialogCallback listener) {
        //创建dialog
        final Dialog dialog = new Dialog(mActivity, R.style.per_base_dialog_style);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_call_default_per, null);
        StateButton per_left_btn = view.findViewById(R.id.per_left_btn);
        StateButton per_right_btnOpen = view.findViewById(R.id.per_right_btnOpen);
        TextView per_change_call_tools_tv = view.findViewById(R.id.per_change_call_tools_tv);
        // The given name is placed between two decoded strings.
        per_change_call_tools_tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        per_right_btnOpen.setOnClickListener(new OnClickThrottleListener() {
            @Override
            public void onThrottleClick(View view) {
                // The dialog closes before open() is called, and listener must be non-null or the
                // click throws.
                dialog.dismiss();
                listener.open();
            }
        });
        per_left_btn.setOnClickListener(new OnClickThrottleListener() {
            @Override
            public void onThrottleClick(View v) {
                dialog.dismiss();
                listener.dismiss();
            }
        });
        //设置view
        dialog.setContentView(view);
        // Back cancels the dialog without calling listener, so callers cannot rely on open() or
        // dismiss() always following.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showToast(Activity mActivity, DialogCallback listener) {
        //创建dialog
        final Dialog dialog = new Dialog(mActivity, R.style.per_base_dialog_style);
        // This layout has only an open button, so listener.dismiss() is never called from this
        // dialog.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_toast_per, null);
        StateButton per_right_btnOpen = view.findViewById(R.id.per_right_btnOpen);
        TextView per_change_call_tools_tv = view.findViewById(R.id.per_change_call_tools_tv);
        per_change_call_tools_tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        per_right_btnOpen.setOnClickListener(new OnClickThrottleListener() {
            @Override
            public void onThrottleClick(View view) {
                dialog.dismiss();
                listener.open();
            }
        });

        //设置view
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Receives the button choice after the dialog has closed: open() for the confirm button,
     * dismiss() for the left button.
     */
    public interface DialogCallback {
        void open();
        void dismiss();
    }

}

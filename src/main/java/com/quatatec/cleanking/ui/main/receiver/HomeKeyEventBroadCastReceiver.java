/*
 * Stops the floating image display service when a broadcast with a matching action carries one of
 * two recognized reason extras. The action, the extra key and both reason values come from decoded
 * strings held as constants.
 */
package com.quatatec.cleanking.ui.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.cleanking.ui.usercenter.service.FloatingImageDisplayService;

import ad.nativead.support.StringDecoder;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    public static final String EXTRA_REASON_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REASON_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REASON_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Only this one decoded action is handled; broadcasts with any other action pass through
        // with no effect.
        if(intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String reason = intent.getStringExtra(EXTRA_REASON_KEY);
            // A broadcast without the reason extra is ignored.
            if(reason == null) {
                return;
            }

            // Both recognized reasons lead to the same stop request; any other reason leaves the
            // service running.
            if(reason.equals(REASON_FIRST)) {
                context.stopService(new Intent(context, FloatingImageDisplayService.class));
            }
            else if(reason.equals(REASON_SECOND)) {
                context.stopService(new Intent(context, FloatingImageDisplayService.class));
            }
        }
    }
}

// Stand-in for the vivo push client's receiver base (com.vivo.push.sdk.OpenClientPushMessageReceiver): receives the
// push service's intents and hands their command to the client core, which calls back the app's overrides.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushManager2;
import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver implements PushMessageCallback {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushManager2.getInstance().init(context);
        String regId = intent.getStringExtra(PushManager2.EXTRA_REG_ID);
        if (regId != null) {
            com.vivo.push.restructure.PushContext.getInstance().getCache().setRegId(regId);
            onReceiveRegId(context, regId);
        } else {
            PushManager2.getInstance().handleIntent(intent, this);
        }
    }

    @Override
    public NotifyArriveCallbackByUser onNotificationMessageArrived(Context context, UPSNotificationMessage message) {
        return new NotifyArriveCallbackByUser(false);
    }

    @Override
    public boolean isAllowNet(Context context) {
        return true;
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
    }
}

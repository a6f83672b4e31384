// Stand-in for the vivo push client's receiver base (com.vivo.push.sdk.OpenClientPushMessageReceiver): receives the
// push service's intents and hands each to the client's intake chain (source check, receive time, log, then the app's
// receiver class, which CallbackTask looks up and hands with the intent to the client core). The chain's result, which
// the client reports to the push service (not rebuilt), is logged. A registration id from the service goes straight to
// onReceiveRegId.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushManager2;
import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.restructure.dispatch.CallbackTask;
import com.vivo.push.restructure.dispatch.DebugTask;
import com.vivo.push.restructure.dispatch.IntentChecker;
import com.vivo.push.restructure.dispatch.ResultHandler;
import com.vivo.push.restructure.dispatch.TargetRegistry;
import com.vivo.push.restructure.dispatch.TimedTask;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.restructure.intent.IntentInfoImpl;
import com.vivo.push.util.LogUtil;

public class OpenClientPushMessageReceiver extends BroadcastReceiver implements PushMessageCallback {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushManager2.getInstance().init(context);
        String regId = intent.getStringExtra(PushManager2.EXTRA_REG_ID);
        if (regId != null) {
            com.vivo.push.restructure.PushContext.getInstance().getCache().setRegId(regId);
            onReceiveRegId(context, regId);
        } else {
            IntentInfo info = new IntentInfoImpl(intent);
            ResultHandler results = new ResultHandler(new TargetRegistry(), null,
                    (code, packageName) -> LogUtil.i("intake result ", code + " " + packageName));
            IntentChecker checker = new IntentChecker(info, results);
            TimedTask timed = new TimedTask(info, results);
            DebugTask debug = new DebugTask(info, results);
            checker.setNext(timed);
            timed.setNext(debug);
            debug.setNext(new CallbackTask(info, results));
            results.notifyResult(checker);
            checker.start();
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

/*
 * Entry point for an incoming notification command. It runs gates in a fixed order: the package
 * check, push enabled, optional signature verification and a present notification item. The first
 * gate that fails sends its own rejection code and stops. A command that passes every gate is
 * handed to an ArriveNotifyTask on TaskExecutor, which calls back into this dispatcher's callback,
 * checkIntercept and checkNotifyState. DownloadCallback is the contract that ImageLoadCallback
 * fulfils for the image stage.
 */
package com.vivo.push.handler;

import android.text.TextUtils;

import com.vivo.push.PushCommand2;
import com.vivo.push.TaskExecutor;
import com.vivo.push.PushManager2;
import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.message.ExtrasMessage;
import com.vivo.push.message.InsideNotificationCommand;
import com.vivo.push.message.KeyValueCommand;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.ContextUtil2;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.NotifyStatsUtil;
import com.vivo.push.util.PackageUtil;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

/**
 * 消息分发
 */
public final class NotifyDispatcher extends NotifyArriveHandler {
    public NotifyDispatcher(PushCommand2 pushCommand2) {
        super(pushCommand2);
    }

    @Override
    public final void handleCommand(PushCommand2 pushCommand2) {
        // The null check must come before the cast below; a non-null command of another type would
        // throw ClassCastException there.
        if (pushCommand2 == null) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Read before the package gate but only acted on after it; the value is also written to
        // the info log.
        boolean enablePush = ClientConfigManagerImpl.getInstance(this.context).isEnablePush();
        InsideNotificationCommand insideNotificationCommand = (InsideNotificationCommand) pushCommand2;
        // A rejected package sends code 2101 with the message number and optional report value. It
        // returns before the acknowledgement below, so no KeyValueCommand goes out.
        if (!PackageUtil.isTrustedPackage(this.context, this.context.getPackageName())) {
            ExtrasMessage extrasMessage = new ExtrasMessage(2101L);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(insideNotificationCommand.getNumber()));
            String a = PushContext.getInstance().getReportConfig().getReportValue();
            if (!TextUtils.isEmpty(a)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a);
            }
            extrasMessage.setExtras(hashMap);
            PushManager2.getInstance().sendCommand(extrasMessage);
            return;
        }
        // Sent once the package gate passes and before the push-enabled gate, so a message for an
        // app with push disabled is still acknowledged by number.
        PushManager2.getInstance().sendCommand(new KeyValueCommand(String.valueOf(insideNotificationCommand.getNumber())));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.context.getPackageName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(enablePush).toString());
        // Push disabled sends code 1020 with the same extras layout and stops.
        if (!enablePush) {
            ExtrasMessage extrasMessage2 = new ExtrasMessage(1020L);
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(insideNotificationCommand.getNumber()));
            String a2 = PushContext.getInstance().getReportConfig().getReportValue();
            if (!TextUtils.isEmpty(a2)) {
                hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a2);
            }
            extrasMessage2.setExtras(hashMap2);
            PushManager2.getInstance().sendCommand(extrasMessage2);
            return;
        }
        // Verification runs only when PushManager2 asks for it, and the && skips verifySignature
        // otherwise. The item JSON and text are checked against the key from ContextUtil2, and a
        // mismatch sends code 1021.
        if (PushManager2.getInstance().shouldVerifyMessage() && !verifySignature(ContextUtil2.getVerifyKey(this.context), insideNotificationCommand.getItemJson(), insideNotificationCommand.getText())) {
            ExtrasMessage extrasMessage3 = new ExtrasMessage(1021L);
            HashMap<String, String> hashMap3 = new HashMap<>();
            hashMap3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(insideNotificationCommand.getNumber()));
            String a3 = PushContext.getInstance().getReportConfig().getReportValue();
            if (!TextUtils.isEmpty(a3)) {
                hashMap3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a3);
            }
            extrasMessage3.setExtras(hashMap3);
            PushManager2.getInstance().sendCommand(extrasMessage3);
            return;
        }
        InsideNotificationItem notificationItem = insideNotificationCommand.getNotificationItem();
        // A missing item is reported through reportMessageEvent with 1027 instead of an
        // ExtrasMessage, and is also logged in-app with the message number.
        if (notificationItem == null) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.errorInApp(this.context, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(insideNotificationCommand.getNumber()).toString());
            NotifyStatsUtil.reportMessageEvent(insideNotificationCommand.getNumber(), 1027L);
            return;
        }
        int targetType = notificationItem.getTargetType();
        String tragetContent = notificationItem.getTragetContent();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(targetType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tragetContent).toString());
        // The remaining work runs off this thread; passing this dispatcher as owner gives the task
        // its context and checks.
        TaskExecutor.execute(new ArriveNotifyTask(this, notificationItem, insideNotificationCommand));
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        /**
         * Neither method takes arguments, so an implementer must hold whatever state it reports
         * on, as ImageLoadCallback does with its task.
         */
        void onSuccess();

        void onFailure();
    }
}

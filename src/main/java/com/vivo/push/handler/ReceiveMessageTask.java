/*
 * Handles an incoming pass-through message command. It first sends a key-value command carrying
 * the command's number, then checks in turn that push is enabled, that the signature verifies when
 * verification is required, and that a message is present. Each exit records a status code, and on
 * success the message goes to the callback.
 */
package com.vivo.push.handler;

import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.message.KeyValueCommand;
import com.vivo.push.message.UnvarnishedMessageCommand;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.util.ContextUtil2;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

public final class ReceiveMessageTask extends NotifyArriveHandler {
    public ReceiveMessageTask(PushCommand2 pushCommand) {
        super(pushCommand);
    }

    @Override // com.vivo.push.handler.NotifyArriveHandler
    public final void handleCommand(PushCommand2 pushCommand) {
        // The cast requires the dispatched command to be an UnvarnishedMessageCommand; any other
        // type throws ClassCastException here.
        UnvarnishedMessageCommand unvarnishedMessageCommand = (UnvarnishedMessageCommand) pushCommand;
        KeyValueCommand keyValueCommand = new KeyValueCommand(String.valueOf(unvarnishedMessageCommand.getNumber()));
        // This is sent before any check, so it still goes out when the handler ends with status
        // 1020, 1021 or 2807.
        PushManager2.getInstance().sendCommand(keyValueCommand);
        if (!ClientConfigManagerImpl.getInstance(this.context).isEnablePush()) {
            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pushCommand + StringDecoder.decode(new byte[]{}, new byte[]{}));
            super.setStatus(1020);
            return;
        }
        // Verification runs only when PushManager2 asks for it: the message JSON is checked
        // against the text using the app's public key, and a failure stops before the message is
        // read.
        if (PushManager2.getInstance().shouldVerifySignature() && !verifySignature(ContextUtil2.getPublicKey(this.context), unvarnishedMessageCommand.getMessageJson(), unvarnishedMessageCommand.getText())) {
            super.setStatus(1021);
            return;
        }
        UnvarnishedMessage message = unvarnishedMessageCommand.getMessage();
        if (message != null) {
            int targetType = message.getTargetType();
            long msgId = message.getMsgId();
            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + targetType + StringDecoder.decode(new byte[]{}, new byte[]{}) + msgId);
            callback.onTransmissionMessage(this.context, message);
            // Status 0 is set only after the callback returns, so an exception thrown by the
            // callback leaves it unset.
            super.setStatus(0);
            return;
        }
        super.setStatus(2807);
        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

/*
 * Takes a command carrying a label, a code and a title, logs the code and title, and passes all
 * three to the PushManager2 singleton's notifyResult. It then hands a ReceiveTask, holding this
 * handler, the title and the command, to TaskExecutor.runTask.
 */
package com.vivo.push.handler;

import android.content.Context;

import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.TaskExecutor;
import com.vivo.push.message.StringQuadCommand;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

public final class CommandHandler extends NotifyArriveHandler {
    public CommandHandler(PushCommand2 command) {
        super(command);
    }

    public static Context getHandlerContext(CommandHandler handler) {
        return handler.context;
    }

    public static Context getAppContext(CommandHandler handler) {
        return handler.context;
    }

    @Override
    public final void handleCommand(PushCommand2 command) {
        // The cast throws ClassCastException for any other PushCommand2 subtype. The title is the
        // content passed on to both notifyResult and ReceiveTask.
        StringQuadCommand quadCommand = (StringQuadCommand) command;
        String content = quadCommand.getTitle();
        LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + quadCommand.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        PushManager2.getInstance().notifyResult(quadCommand.getLabel(), quadCommand.getCode(), content);
        TaskExecutor.runTask(new ReceiveTask(this, content, quadCommand));
    }
}

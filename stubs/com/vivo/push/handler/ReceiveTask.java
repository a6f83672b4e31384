// Stand-in for the vivo push client's command result task (com.vivo.push.handler.ReceiveTask): logs the result
// content for the app.
package com.vivo.push.handler;

import com.vivo.push.message.StringQuadCommand;
import com.vivo.push.util.LogUtil;

public final class ReceiveTask implements Runnable {
    private final String content;
    private final StringQuadCommand command;

    public ReceiveTask(CommandHandler handler, String content, StringQuadCommand command) {
        this.content = content;
        this.command = command;
    }

    @Override
    public void run() {
        LogUtil.i(String.valueOf(command.getCode()), content);
    }
}

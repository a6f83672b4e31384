/*
 * Logs the app's package name and starts the service through ServiceHelper whenever this command
 * arrives.
 */
package com.vivo.push.handler;

import com.vivo.push.PushCommand2;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ServiceHelper;

import ad.nativead.support.StringDecoder;

public final class ReportPackageTask extends NotifyArriveHandler {
    public ReportPackageTask(PushCommand2 pushCommand) {
        super(pushCommand);
    }

    @Override // com.vivo.push.handler.NotifyArriveHandler
    public final void handleCommand(PushCommand2 pushCommand) {
        // The passed command is never read; only the handler's context is used.
        LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName());
        ServiceHelper.getInstance(this.context).start();
    }
}

// Stand-in for the vivo push client's click report task (com.vivo.push.handler.ReportSkipTask): tells the app's
// callback that its notification was clicked.
package com.vivo.push.handler;

import com.vivo.push.model.UPSNotificationMessage;

public final class ReportSkipTask implements Runnable {
    private final NotifySkipHandler handler;
    private final UPSNotificationMessage message;

    public ReportSkipTask(NotifySkipHandler handler, UPSNotificationMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        if (handler.callback != null) {
            handler.callback.onNotificationMessageClicked(NotifySkipHandler.getHandlerContext(handler), message);
        }
    }
}

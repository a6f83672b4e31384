// Stand-in for the vivo push client's command handler base (com.vivo.push.PushCommand): holds the command and
// the context and, when run, hands the command to the handler's handleCommand.
package com.vivo.push;

import android.content.Context;

public abstract class PushCommand implements Runnable {
    public Context context;
    private final Command command;

    public PushCommand(Command command) {
        this.command = command;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        handleCommand((PushCommand2) command);
    }

    public abstract void handleCommand(PushCommand2 command);
}

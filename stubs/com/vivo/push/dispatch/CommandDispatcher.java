// Stand-in for the vivo push client's command dispatcher (com.vivo.push.dispatch.CommandDispatcher): makes the
// command for an id and hands a command to its handler with the context and the app's callback.
package com.vivo.push.dispatch;

import android.content.Context;

import com.vivo.push.Command;
import com.vivo.push.PushCommand;
import com.vivo.push.PushManager2;
import com.vivo.push.handler.ComponentToggleCommand;
import com.vivo.push.handler.NotifyArriveHandler;
import com.vivo.push.handler.NotifyDispatcher;
import com.vivo.push.handler.NotifySkipHandler;
import com.vivo.push.handler.ReceiveMessageTask;
import com.vivo.push.handler.ReportConfigTask;
import com.vivo.push.message.*;

public final class CommandDispatcher {
    private CommandDispatcher() {
    }

    public static Command createCommand(int id) {
        switch (id) {
            case 3: return new UnvarnishedMessageCommand();
            case 4: return new InsideNotificationCommand();
            case 5: return new PushMessage();
            case 6: return new SimpleCommand();
            case 7: return new TaggedStatusCommand();
            case 8: return new ServiceStringListCommand();
            case 9: return new NoOpCommand();
            case 12: return new IdPairCommand();
            case 20: return new TimestampCommand();
            case 101: return new AckCommand();
            case 2001: return new PingCommand();
            case 2002: return new StringListCommand(true, null, null);
            case 2003: return new StringListCommand(false, null, null);
            case 2004: return new ListMessage(true, null, null);
            case 2005: return new ListMessage(false, null, null);
            case 2006: return new TopicCommand(true, null);
            case 2007: return new TopicCommand(false, null);
            case 2008: return new StringMessage();
            case 2011: return new IntMessage();
            case 2012: return new ExtrasMessage();
            case 2013: return new KeyValueCommand();
            case 2016: return new FlagPairCommand();
            default: return null;
        }
    }

    public static void dispatch(Context context, String appId, Command command) {
        PushCommand handler;
        switch (command.getCommandId()) {
            case 3: handler = new ReceiveMessageTask((com.vivo.push.PushCommand2) command); break;
            case 4: handler = new NotifyDispatcher((com.vivo.push.PushCommand2) command); break;
            case 5: handler = new NotifySkipHandler((com.vivo.push.PushCommand2) command); break;
            case 12: handler = new ComponentToggleCommand((com.vivo.push.PushCommand2) command); break;
            case 2016: handler = new ReportConfigTask((com.vivo.push.PushCommand2) command); break;
            default: return;
        }
        handler.setContext(context);
        if (handler instanceof NotifyArriveHandler) {
            ((NotifyArriveHandler) handler).setCallback(PushManager2.getInstance().getCallback());
        }
        handler.run();
    }
}

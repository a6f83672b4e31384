/*
 * Checks an incoming push command against this app's client info before handing it to
 * CommandDispatcher. Two command ids adjust debug logging from client config, and when debug is on
 * one of them also clears cached state and pushes config. For command ids 2002 to 2005, error
 * codes are reported through PushManager, and a blocked client has its command replaced with a
 * PingCommand. Dispatch happens only when a context, a command and client info are all present.
 */
package com.vivo.push.handler;

import com.vivo.push.Command;
import com.vivo.push.PushCommand2;
import com.vivo.push.PushCommand;
import com.vivo.push.PushManager;
import com.vivo.push.cache.ClientConfigManagerImpl;
import com.vivo.push.dispatch.CommandDispatcher;
import com.vivo.push.message.BaseCommand;
import com.vivo.push.message.IntMessage;
import com.vivo.push.message.PingCommand;
import com.vivo.push.model.ClientInfo;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.CommandUtil;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.LogWriter;
import com.vivo.push.util.PackageUtil;

import ad.nativead.support.StringDecoder;

public final class PushCommandHandler extends PushCommand {
    public PushCommandHandler(Command command) {
        super(command);
    }

    @Override
    public final void handleCommand(PushCommand2 command) {
        if (this.context == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(command).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            return;
        }
        if (command == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Looked up with the shared app id; it may be null and drives both the 2002 to 2005 checks
        // and the final dispatch.
        ClientInfo clientInfo = PackageUtil.getClientInfo(this.context, PushContext.getInstance().getAppId());
        int commandId = command.getCommandId();
        // Ids 2009 and 2011 only adjust debug state and then continue to the common checks and
        // dispatch below.
        if (commandId != 2009) {
            if (commandId != 2011) {
                switch (commandId) {
                    case 2002:
                    case 2003:
                    case 2004:
                    case 2005:
                        // For a present, unblocked client, a nonzero error code is reported and
                        // the command is not dispatched; a zero code falls through to dispatch.
                        if (clientInfo != null && !clientInfo.isBlocked()) {
                            BaseCommand baseCommand = (BaseCommand) command;
                            int errorCode = CommandUtil.getErrorCode(baseCommand);
                            if (errorCode != 0) {
                                PushManager.getInstance().reportError(baseCommand.getToken(), errorCode);
                                return;
                            }
                            break;
                        }
                        // A missing or blocked client is reported with 1005 without returning. For
                        // example, command 2003 from a blocked client leads to reports 1005 and
                        // then 1004, followed by a dispatched PingCommand.
                        PushManager.getInstance().reportError(((BaseCommand) command).getToken(), 1005);
                        break;
                    default:
                        break;
                }
            } else {
                // The debug decision for 2011 depends on the int code the message carries, so the
                // command must be an IntMessage.
                LogUtil.setDebug(ClientConfigManagerImpl.getInstance(this.context).isDebug(((IntMessage) command).getCode()));
            }
        } else {
            LogUtil.setDebug(ClientConfigManagerImpl.getInstance(this.context).isDebug());
            // With debug on, the cache is cleared, two log files are opened and closed straight
            // away, and push config is cleared unless PushManager reports itself bound.
            if (LogUtil.isDebug()) {
                PushManager.getInstance();
                PushContext.getInstance().getCache().clear();
                LogWriter logWriter = new LogWriter();
                logWriter.open(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                logWriter.close();
                LogWriter logWriter2 = new LogWriter();
                logWriter2.open(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                logWriter2.close();
                if (!PushManager.getInstance().isBound()) {
                    ClientConfigManagerImpl.getInstance(this.context).clearPush();
                }
            }
        }
        // Every command, including those handled above, stops here without dispatch when client
        // info is missing.
        if (clientInfo == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(command).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            return;
        }
        String appId = clientInfo.getAppId();
        if (clientInfo.isBlocked()) {
            // The cast sits inside try so that a blocked client's command of another type only
            // prints an error, and the ping replacement still happens.
            try {
                PushManager.getInstance().reportError(((BaseCommand) command).getToken(), 1004);
            } catch (Exception e) {
                e.printStackTrace();
            }
            command = new PingCommand();
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(command).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        }
        // Passes the app id read from the client info, together with the original command or its
        // ping replacement.
        CommandDispatcher.dispatch(this.context, appId, command);
    }
}

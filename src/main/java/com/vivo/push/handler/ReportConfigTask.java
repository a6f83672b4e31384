/*
 * Stores the mode and level carried by a flag-pair command as two integer settings in the shared
 * SettingsManager, overwriting earlier values under the same keys.
 */
package com.vivo.push.handler;

import com.vivo.push.PushCommand2;
import com.vivo.push.message.FlagPairCommand;
import com.vivo.push.util.SettingsManager;

import ad.nativead.support.StringDecoder;

public final class ReportConfigTask extends NotifyArriveHandler {
    public ReportConfigTask(PushCommand2 pushCommand) {
        super(pushCommand);
    }

    @Override // com.vivo.push.handler.NotifyArriveHandler
    public final void handleCommand(PushCommand2 pushCommand) {
        FlagPairCommand flagPairCommand = (FlagPairCommand) pushCommand;
        int mode = flagPairCommand.getMode();
        int level = flagPairCommand.getLevel();
        // Nothing is range-checked and no status is set, so any int, including zero or negatives,
        // is stored as given.
        SettingsManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        SettingsManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
    }
}

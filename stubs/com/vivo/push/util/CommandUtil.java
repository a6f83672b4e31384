// Stand-in for the vivo push client's command helper (com.vivo.push.util.CommandUtil): the error code of a request.
package com.vivo.push.util;

import com.vivo.push.message.BaseCommand;

public final class CommandUtil {
    private CommandUtil() {
    }

    public static int getErrorCode(BaseCommand command) {
        return command.getResultCode();
    }
}

// Stand-in for the vivo push client's command type (com.vivo.push.Command): a command has an id.
package com.vivo.push;

public interface Command {
    int getCommandId();
}

// Stand-in for the vivo push client's command base (com.vivo.push.PushCommand2): a command with an id that
// writes its fields to and reads them from the bundle exchanged with the push service. writeTo/readFrom are the
// entry points; they hand on to write/read, the other pair of names that the message classes override.
package com.vivo.push;

public abstract class PushCommand2 implements Command {
    private final int commandId;
    private String defaultPackageName;

    public PushCommand2(int commandId) {
        this.commandId = commandId;
    }

    @Override
    public final int getCommandId() {
        return commandId;
    }

    public final String getDefaultPackageName() {
        return defaultPackageName;
    }

    public final void setDefaultPackageName(String packageName) {
        this.defaultPackageName = packageName;
    }

    public boolean isEnabled() {
        return false;
    }

    public void writeTo(BundleWrapper wrapper) {
        write(wrapper);
    }

    public void readFrom(BundleWrapper wrapper) {
        read(wrapper);
    }

    public void write(BundleWrapper wrapper) {
    }

    public void read(BundleWrapper wrapper) {
    }
}

/*
 * Extends the base command with a list of aliases, choosing id 2002 when set is true and 2003
 * otherwise.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import java.util.ArrayList;

import ad.nativead.support.StringLookup;

public final class StringListCommand extends BaseCommand {
    private ArrayList<String> aliases;

    public StringListCommand(boolean set, String packageName, ArrayList<String> aliases) {
        super(set ? 2002 : 2003, packageName);
        this.aliases = aliases;
    }

    @Override
    public final void writeTo(BundleWrapper serializer) {
        // The base fields go first and the list after, and readFrom keeps the same order. The list
        // is stored as the reference passed to the constructor, null included.
        super.writeTo(serializer);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.aliases);
    }

    @Override
    public final void readFrom(BundleWrapper serializer) {
        super.readFrom(serializer);
        this.aliases = serializer.getStringArrayList(StringLookup.decode(new byte[0], new byte[0]));
    }

    @Override
    public final String toString() {
        // Appends the numeric command id, for example 2002 for a set command.
        return StringLookup.decode(new byte[0], new byte[0]) + getCommandId();
    }
}

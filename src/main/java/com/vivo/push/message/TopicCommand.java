/*
 * Extends the base command with an alias, a topic and a type, choosing id 2006 when set is true
 * and 2007 otherwise. After the base fields, writeTo adds the alias, a constant long 341 and the
 * topic. Only id 2007 also carries the type.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringLookup;

public final class TopicCommand extends BaseCommand {
    private String alias;
    private boolean needRetry = false;
    private String topic;
    /**
     * Starts at 1, the same default readFrom uses when a 2007 bundle lacks the type.
     */
    private int type = 1;

    public TopicCommand(boolean set, String packageName) {
        super(set ? 2006 : 2007, packageName);
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final void writeTo(BundleWrapper serializer) {
        super.writeTo(serializer);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.alias);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), (long) 341);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.topic);
        // The type is only carried by command 2007.
        if (getCommandId() == 2007) {
            serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.type);
        }
    }

    @Override
    public final void readFrom(BundleWrapper serializer) {
        super.readFrom(serializer);
        this.alias = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        this.topic = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        // Mirrors writeTo: for id 2006 the type is not read and keeps its current value, which is
        // 1 unless setType changed it.
        if (getCommandId() == 2007) {
            this.type = serializer.getInt(StringLookup.decode(new byte[0], new byte[0]), 1);
        }
    }

    @Override
    public final String toString() {
        // Appends the numeric command id, for example 2007 for an unset command.
        return StringLookup.decode(new byte[0], new byte[0]) + getCommandId();
    }
}

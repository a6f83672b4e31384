/*
 * Defines a command with id 0 that exposes one boolean flag through getEnabled and writes and
 * reads nothing in the bundle. Its protected constructor limits creation to this package.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;

import ad.nativead.support.StringLookup;

public final class BooleanCommand extends PushCommand2 {
    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return StringLookup.decode(new byte[0], new byte[0]);
    }

    @Override
    public final void writeTo(BundleWrapper serializer) {
    }

    @Override
    public final void readFrom(BundleWrapper serializer) {
    }

    protected BooleanCommand() {
        super(0);
    }
}

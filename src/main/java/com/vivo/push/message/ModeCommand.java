/*
 * Carries an int mode under command id 0, defaulting to 0. useFallbackMode sets it to 3, and both
 * bundle methods skip a null bundle instead of failing.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;

import ad.nativead.support.StringLookup;

public final class ModeCommand extends PushCommand2 {
    private int mode;

    public ModeCommand() {
        super(0);
    }

    @Override
    public final void writeTo(BundleWrapper serializer) {
        if (serializer != null) {
            serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.mode);
        }
    }

    public final void useFallbackMode() {
        this.mode = 3;
    }

    @Override
    public final String toString() {
        return StringLookup.decode(new byte[0], new byte[0]);
    }

    @Override
    public final void readFrom(BundleWrapper serializer) {
        if (serializer != null) {
            // A bundle without the mode key yields 0, the same value a fresh instance holds.
            this.mode = serializer.getInt(StringLookup.decode(new byte[0], new byte[0]), 0);
        }
    }
}

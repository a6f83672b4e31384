/*
 * Handles an i command: it logs i() and e(), reports h() with result code i() to the m.a()
 * singleton with an empty argument array, then posts an af task holding the command through t.b.
 */
package com.vivo.push.f;

import android.content.Context;

import ad.nativead.support.StringDecoder;

public final class ae extends aa {
    public ae(com.vivo.push.v message) {
        super(message);
    }

    // Static accessor for the context of a handler instance
    public static Context a(ae handler) {
        return handler.a;
    }

    @Override
    public final void a(com.vivo.push.v message) {
        com.vivo.push.b.i command = (com.vivo.push.b.i) message;
        com.vivo.push.util.u.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + command.i() + StringDecoder.decode(new byte[]{}, new byte[]{}) + command.e());
        com.vivo.push.m.a().a(command.h(), command.i(), new Object[0]);
        com.vivo.push.t.b(new af(this, command));
    }
}

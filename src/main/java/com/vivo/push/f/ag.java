/*
 * Handles a u command carrying a notification id in d(). When m.a().g() holds and the inherited a
 * check on ag.c(context), e() and g() fails, it sends an x message with code 1021 carrying f()
 * and, if present, an extra value, then stops. Otherwise it asks
 * NotifyAdapterUtil.repealNotifyById to repeal id d(), and on success records code 1031 for that
 * id through f.a. On failure it only logs.
 */
package com.vivo.push.f;

import android.text.TextUtils;

import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

public final class ag extends aa {
    public ag(com.vivo.push.v message) {
        super(message);
    }

    @Override
    public final void a(com.vivo.push.v message) {
        com.vivo.push.b.u timestampCommand = (com.vivo.push.b.u) message;
        if (com.vivo.push.m.a().g() && !a(com.vivo.push.util.ag.c(this.a), timestampCommand.e(), timestampCommand.g())) {
            com.vivo.push.util.u.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            com.vivo.push.b.x extrasMessage = new com.vivo.push.b.x(1021L);
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestampCommand.f()));
            String extraValue = com.vivo.push.restructure.a_2.a().e().a();
            // A null or empty extra value is left out, so the map sent holds either one or two
            // entries.
            if (!TextUtils.isEmpty(extraValue)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
            }
            extrasMessage.a(hashMap);
            com.vivo.push.m.a().a(extrasMessage);
            return;
        }
        // Reached only when g() is false or the check passes.
        boolean repealNotifyById = NotifyAdapterUtil.repealNotifyById(this.a, timestampCommand.d());
        com.vivo.push.util.u.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timestampCommand.d() + StringDecoder.decode(new byte[]{}, new byte[]{}) + repealNotifyById);
        if (repealNotifyById) {
            com.vivo.push.util.u.b(this.a, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestampCommand.d());
            com.vivo.push.util.f.a(timestampCommand.d(), 1031L);
            return;
        }
        com.vivo.push.util.u.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timestampCommand.d());
        com.vivo.push.util.u.c(this.a, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestampCommand.d());
    }
}

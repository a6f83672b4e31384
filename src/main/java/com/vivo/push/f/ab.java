/*
 * Handles a t command by sorting the entries of its two string lists, d() and e(), into two kinds
 * by decoded prefixes and stripping the matched text. For each kind with entries, it logs, updates
 * the m.a() singleton, reports h() with result code i(), and posts an ac or ad task through t.b.
 * Each task carries the code, both stripped lists and the h() label.
 */
package com.vivo.push.f;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public final class ab extends aa {
    public ab(com.vivo.push.v message) {
        super(message);
    }

    // Static accessors for the context of a handler instance
    public static Context a(ab handler) {
        return handler.a;
    }

    public static Context b(ab handler) {
        return handler.a;
    }

    @Override
    public final void a(com.vivo.push.v message) {
        com.vivo.push.b.t command = (com.vivo.push.b.t) message;
        List<String> tags = command.d();
        List<String> names = command.e();
        ArrayList tagsFromTags = new ArrayList();
        ArrayList aliasesFromTags = new ArrayList();
        ArrayList tagsFromNames = new ArrayList();
        ArrayList aliasesFromNames = new ArrayList();
        // Result code i() is carried unchanged into the logs, the m.a() calls and both posted
        // tasks.
        int code = command.i();
        com.vivo.push.util.u.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tags + StringDecoder.decode(new byte[]{}, new byte[]{}) + names + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        String label = command.h();
        if (tags != null) {
            // The first prefix is tested before the second, so an entry matching both goes to the
            // first kind. Entries matching neither are dropped, and a null list adds nothing.
            for (String str : tags) {
                if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // String.replace strips every occurrence of the decoded text, not only the
                    // leading one.
                    aliasesFromTags.add(str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagsFromTags.add(str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            }
        }
        if (names != null) {
            for (String str2 : names) {
                if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    aliasesFromNames.add(str2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagsFromNames.add(str2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            }
        }
        if (tagsFromTags.size() > 0 || tagsFromNames.size() > 0) {
            com.vivo.push.util.u.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tagsFromTags + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagsFromNames + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            if (tagsFromTags.size() > 0) {
                // Only stripped entries from d() are handed to m.a() here; those from e() reach
                // only the ac task.
                com.vivo.push.m.a().a(tagsFromTags);
            }
            // When both kinds have entries, this report of h() and the code runs twice, once per
            // block.
            com.vivo.push.m.a().a(command.h(), code);
            com.vivo.push.t.b(new ac(this, code, tagsFromTags, tagsFromNames, label));
        }
        if (aliasesFromTags.size() > 0 || aliasesFromNames.size() > 0) {
            com.vivo.push.util.u.c(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tagsFromTags + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagsFromNames + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            if (aliasesFromTags.size() > 0) {
                // Only the first stripped entry from d() is passed here; any others reach only the
                // ad task.
                com.vivo.push.m.a().a((String) aliasesFromTags.get(0));
            }
            com.vivo.push.m.a().a(command.h(), code);
            com.vivo.push.t.b(new ad(this, code, aliasesFromTags, aliasesFromNames, label));
        }
    }
}

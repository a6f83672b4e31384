/*
 * Carries a key and an optional value under command id 2013. The chained constructors set the id
 * first, then the key, then the value.
 */
package com.vivo.push.message;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;

import ad.nativead.support.StringLookup;

public final class KeyValueCommand extends PushCommand2 {
    private String key;
    private String value;

    public KeyValueCommand() {
        super(2013);
    }

    @Override
    public final void writeTo(BundleWrapper serializer) {
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.key);
        // A null or empty value is left out of the bundle entirely, so only the key is guaranteed
        // to be sent.
        if (!TextUtils.isEmpty(this.value)) {
            serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.value);
        }
    }

    @Override
    public final void readFrom(BundleWrapper serializer) {
        this.key = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        // The value is read regardless of whether writeTo put it, matching the optional put above.
        this.value = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
    }

    public KeyValueCommand(String key) {
        this();
        this.key = key;
    }

    public KeyValueCommand(String key, String value) {
        this(key);
        this.value = value;
    }
}

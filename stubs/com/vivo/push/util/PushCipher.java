// Stand-in for the vivo push client's token cipher (com.vivo.push.util.PushCipher). The push service app that
// encrypts the token is not rebuilt: a token here is its text in Base64.
package com.vivo.push.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class PushCipher {
    private static final PushCipher INSTANCE = new PushCipher();

    public static PushCipher getInstance(Context context) {
        return INSTANCE;
    }

    public String decrypt(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

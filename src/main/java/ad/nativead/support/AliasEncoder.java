package ad.nativead.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a push alias into URL-safe Base64 text without padding or line breaks. */
public final class AliasEncoder {

    private AliasEncoder() {
    }

    public static String encode(String alias) {
        return Base64.encodeToString(alias.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

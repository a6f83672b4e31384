/*
 * Signs a parameter map in place: a timestamp goes in, every entry is joined into key=value& text
 * with the secret at its end, and the MD5 of that text is stored under "sign".
 */
package ad.nativead.support;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/** Signs request parameters: a time stamp, then the MD5 of the sorted key=value pairs and the secret. */
public class RequestSigner {
    public static void sign(TreeMap<String, Object> params, String secret) {
        // The stamp goes in before the text is built, so it is part of what gets signed.
        params.put("timestamp", System.currentTimeMillis());
        StringBuilder text = new StringBuilder();
        // The TreeMap gives keys in sorted order, so {b=2, a=1} always reads
        // "a=1&b=2&timestamp=…&" before the secret.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append(secret);
        // A map that was signed before still holds "sign", and that old value enters the new text.
        params.put("sign", md5(text.toString()));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The %032x format pads with zeros, so a digest whose top byte is zero still gives 32
            // hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

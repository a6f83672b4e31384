/*
 * Builds a string of the requested length, drawing each character independently from 62 letters
 * and digits through one shared SecureRandom.
 */
package ad.nativead.support;

import java.security.SecureRandom;

/** Random ids. */
public final class IdGenerator {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) returns 0 to 61, so every character of CHARS can be picked; a length of
            // 0 yields an empty string.
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}

/*
 * Substitutes a shared default string when a value is missing.
 */
package ad.nativead.support;

public final class StringFallback {

    public static String defaultIfEmpty(String value) {
        // Whitespace such as " " has length one, so it is returned unchanged.
        if (value == null || value.length() == 0) {
            return DefaultStrings.DEFAULT;
        }
        return value;
    }
}

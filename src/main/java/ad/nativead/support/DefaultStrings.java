package ad.nativead.support;

/** The text that StringFallback gives for an empty value. */
public final class DefaultStrings {
    public static final String DEFAULT = "";
}

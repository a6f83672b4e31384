package ad.nativead.support;

/** The text that StringUtils2 gives for an empty value. */
public final class DefaultStrings {
    public static final String DEFAULT = "";
}

/*
 * Four static tag strings, the first two set by field initializers and the other two in the static
 * block, all from StringDecoder.decode while the class initializes.
 */
package ad.nativead.support;

public class StringConstants {
    public static String TAG_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TAG_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TAG_TERTIARY;
    public static String TAG_QUATERNARY;

    static {
        // decoded value is discarded
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TAG_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        TAG_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

package ad.nativead.support;

/**
 * The hidden-string role: the sources keep their strings as two byte arrays and ask this class for the text.
 * It decodes nothing: every hidden string reads as an empty string. The other names of the role hand on to it.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String getString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

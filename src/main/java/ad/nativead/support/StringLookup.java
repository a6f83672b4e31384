package ad.nativead.support;

/** Another name of the hidden-string role: hands on to {@link StringDecoder}. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String lookup(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String resolve(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

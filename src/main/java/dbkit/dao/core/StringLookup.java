package dbkit.dao.core;

/** Another name of the hidden-string role: hands on to {@link ad.nativead.support.StringDecoder}. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String lookup(byte[] data, byte[] key) {
        return ad.nativead.support.StringDecoder.decode(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return ad.nativead.support.StringDecoder.decode(data, key);
    }
}

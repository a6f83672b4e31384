package ad.nativead.support;

/** Another name of the hidden-string role: hands on to {@link StringDecoder}. */
public final class Logger {

    private Logger() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

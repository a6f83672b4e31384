package ad.nativead.support;

/** Another name of the hidden-string role: hands on to {@link StringDecoder}. */
public final class FileType2 {

    private FileType2() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

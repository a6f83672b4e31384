package ad.nativead.support;

/** Another name of the hidden-string role: hands on to {@link StringDecoder}. */
public final class LiilliiiliIliLllIlillliIlIlLliliLlLLlIiLi {

    private LiilliiiliIliLllIlillliIlIlLliliLlLLlIiLi() {
    }

    public static String LLIliiiLiiILilliLLLlliLIILILLILLiLiLlIIL(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

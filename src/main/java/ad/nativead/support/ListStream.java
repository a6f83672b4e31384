package ad.nativead.support;

/** The list stream that a BaseHeaderReader finds. */
public interface ListStream {
}

package ad.nativead.support;

/** The entry stream that a BaseHeaderReader finds. */
public interface EntryStream {
}

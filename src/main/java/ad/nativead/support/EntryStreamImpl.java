package ad.nativead.support;

/** An entry of a source at an offset, found from a header. */
public class EntryStreamImpl implements EntryStream {
    private final DataSource source;
    private final BaseHeaderReader header;
    private final long offset;

    public EntryStreamImpl(DataSource source, BaseHeaderReader header, long offset) {
        this.source = source;
        this.header = header;
        this.offset = offset;
    }
}

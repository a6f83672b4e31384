package ad.nativead.support;

/** The list of a source under a chunk number, found from a header. */
public class ListStreamImpl implements ListStream {
    private final DataSource source;
    private final BaseHeaderReader header;
    private final int chunkNumber;

    public ListStreamImpl(DataSource source, BaseHeaderReader header, int chunkNumber) {
        this.source = source;
        this.header = header;
        this.chunkNumber = chunkNumber;
    }
}

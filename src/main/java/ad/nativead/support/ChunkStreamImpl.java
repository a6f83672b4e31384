package ad.nativead.support;

/** A chunk of a source, at an offset and of a length, found from a header. */
public class ChunkStreamImpl implements ChunkStream {
    private final DataSource source;
    private final BaseHeaderReader header;
    private final long offset;
    private final int length;

    public ChunkStreamImpl(DataSource source, BaseHeaderReader header, long offset, int length) {
        this.source = source;
        this.header = header;
        this.offset = offset;
        this.length = length;
    }
}

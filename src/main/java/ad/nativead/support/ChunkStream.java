package ad.nativead.support;

/** The chunk stream that a BaseHeaderReader finds. */
public interface ChunkStream {
}

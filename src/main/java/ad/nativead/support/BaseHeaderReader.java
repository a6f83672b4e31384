package ad.nativead.support;

import java.io.IOException;

/** A binary header read in one byte order, with the streams found from it; ByteOrderHeaderReader reads one. */
public abstract class BaseHeaderReader {
    public boolean bigEndian;
    public int size;
    public int count;
    public short flagsA;
    public short flagsB;
    public short flagsC;

    public abstract ChunkStream getChunk(long offset, int length) throws IOException;

    public abstract ListStream getListStream(int chunkNumber) throws IOException;

    public abstract EntryStream getEntryStream(long offset) throws IOException;
}

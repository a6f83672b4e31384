/*
 * Parses a fixed-layout header from a DataSource with the chosen byte order and keeps the size,
 * count and three flag fields in the inherited state. The stream factories hand the same source
 * and this reader to each stream they create, so streams decode with the header's settings.
 */
package ad.nativead.support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOrderHeaderReader extends BaseHeaderReader {

    public final DataSource source;

    public ByteOrderHeaderReader(boolean bigEndian, final DataSource source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;

        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        // The byte order is set before any read, so every multi-byte field is decoded with the
        // same endianness.
        byteBuffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Header fields are read at fixed offsets.
        source.readShort(byteBuffer, 16);
        size = source.readInt(byteBuffer, 32);
        count = source.readInt(byteBuffer, 40);

        flagsA = source.readShort(byteBuffer, 54);
        flagsB = source.readShort(byteBuffer, 56);
        flagsC = source.readShort(byteBuffer, 58);

        source.readShort(byteBuffer, 60);
        source.readShort(byteBuffer, 62);
    }

    /**
     * Each call returns a new stream over the same shared source.
     */
    @Override
    public ChunkStream getChunk(long offset, int length) throws IOException {
        return new ChunkStreamImpl(source, this, offset, length);
    }

    @Override
    public ListStream getListStream(int chunkNumber) throws IOException {
        return new ListStreamImpl(source, this, chunkNumber);
    }

    @Override
    public EntryStream getEntryStream(long offset) throws IOException {
        return new EntryStreamImpl(source, this, offset);
    }
}

/*
 * Reads one 8-byte table entry as two 4-byte words, in the byte order the file header reports.
 */
package ad.nativead.support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkHeader extends WordPairRecord {
    public ChunkHeader(BinaryReader reader, FileHeader header, long inputReader, int index)
            throws IOException {
        ByteBuffer temp = ByteBuffer.allocate(4);
        temp.order(header.bigEndian
                ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is 8 bytes, so index 3 starts 24 bytes past the table start.
        long offset = inputReader + (8 * (index));
        firstWord = reader.readWord(temp, offset);
        secondWord = reader.readWord(temp, offset + 4);
    }

}

package ad.nativead.support;

import java.io.IOException;
import java.nio.ByteBuffer;

// Reads a 4-byte word of a binary file at an offset, in the byte order of the given buffer (ChunkHeader).
public interface BinaryReader {
    long readWord(ByteBuffer buffer, long offset) throws IOException;
}

package ad.nativead.support;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The bytes a header reader reads: a short or an int at an offset, through a buffer in the header's byte order. */
public interface DataSource {
    short readShort(ByteBuffer buffer, int offset) throws IOException;

    int readInt(ByteBuffer buffer, int offset) throws IOException;
}

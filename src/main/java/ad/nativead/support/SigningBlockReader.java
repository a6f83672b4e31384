/*
 * Locates the APK signing block from the zip end record and parses its id-value pairs.
 * findSigningBlock reads the end-of-central-directory record to get the central directory offset.
 * It then checks the 24-byte footer just before that offset and reads the whole block, returning
 * the pairs region with the block's start offset. findIdValues then splits that region into a map
 * of buffers, keyed by id, that share the file data.
 */
package ad.nativead.support;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Finds an APK's signing block (before the zip central directory) and reads its id-value pairs. */
public final class SigningBlockReader {
    private static final int EOCD_SIG = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /** The block's pairs (without its size fields and magic) and the block's offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long size = channel.size();
        // The end record is 22 bytes long and may be followed by a comment of up to 0xffff bytes,
        // so only this tail can hold it.
        int tail = (int) Math.min(size, 0xffff + 22);
        ByteBuffer end = read(channel, size - tail, tail);
        int eocd = -1;
        // The scan runs backwards, and a match counts only when the record's comment-length field
        // equals the bytes after it. A file with no comment therefore matches at i = tail - 22,
        // with a length of 0.
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == EOCD_SIG && (end.getShort(i + 20) & 0xffff) == tail - 22 - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) throw new SignatureNotFoundException("not a zip file");
        // Offset 16 of the end record holds the central directory offset, read as unsigned.
        long cdOffset = end.getInt(eocd + 16) & 0xffffffffL;
        // Room is needed for the 8-byte size field and the 24-byte footer.
        if (cdOffset < 32) throw new SignatureNotFoundException("no signing block");
        ByteBuffer footer = read(channel, cdOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("no signing block");
        }
        long blockSize = footer.getLong(0);
        // The size field counts everything after the leading size field. So with cdOffset 1000 and
        // blockSize 100, the block starts at 892.
        long start = cdOffset - blockSize - 8;
        // A block must hold at least the trailing size and magic, and it must fit in one int-sized
        // buffer.
        if (blockSize < 24 || start < 0 || blockSize > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("bad signing block size");
        }
        ByteBuffer block = read(channel, start, (int) (blockSize + 8));
        // The leading and trailing size fields must agree.
        if (block.getLong(0) != blockSize) throw new SignatureNotFoundException("signing block sizes differ");
        block.position(8);
        // The view excludes the leading size field and the 24-byte footer, leaving only the pairs.
        block.limit(block.capacity() - 24);
        return new Pair<>(block.slice().order(ByteOrder.LITTLE_ENDIAN), start);
    }

    /** Each pair: an 8-byte length, then a 4-byte id and the value. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer pairs) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        ByteBuffer in = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Fewer than 8 bytes left at the end are ignored rather than rejected.
        while (in.remaining() >= 8) {
            long length = in.getLong();
            // The length covers the 4-byte id plus the value, so it must be at least 4 and within
            // what remains.
            if (length < 4 || length > in.remaining()) throw new SignatureNotFoundException("bad pair length");
            int next = in.position() + (int) length;
            int id = in.getInt();
            ByteBuffer value = in.duplicate();
            value.limit(next);
            // A repeated id replaces the earlier value but keeps its first place in the map's
            // order.
            values.put(id, value.slice());
            in.position(next);
        }
        return values;
    }

    private static ByteBuffer read(FileChannel channel, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(offset);
        // Reads until the buffer is full or the channel ends; at the end of the file, the flip
        // leaves a shorter buffer.
        while (buffer.hasRemaining() && channel.read(buffer) >= 0) { }
        buffer.flip();
        return buffer;
    }
}

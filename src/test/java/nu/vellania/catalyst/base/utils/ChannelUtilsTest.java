/*
 * Builds a small zip, inserts an APK Signing Block holding channel JSON before its central
 * directory, and points the application's sourceDir at the result. The first test expects
 * ChannelUtils.getChannelFromApk to read the channel from that block. The second expects an empty
 * temp file to give the default. Two static fields are reset before each test so a value from an
 * earlier read is not reused.
 */
package nu.vellania.catalyst.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Channel detection: the channel in the APK's signing block, else the default. */
@RunWith(RobolectricTestRunner.class)
public class ChannelUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        // These statics hold values kept between calls, so each test starts with both cleared.
        ReflectionHelpers.setStaticField(ChannelUtils.class, "mApkChannel", null);
        ReflectionHelpers.setStaticField(ChannelUtils.class, "sRawChannelString", null);
    }

    @Test
    public void channelFromTheApkSigningBlock() throws Exception {
        app.getApplicationInfo().sourceDir = apk("{\"channel\":\"store_a\"}").getPath();
        assertEquals("store_a", ChannelUtils.getChannelFromApk(app));
    }

    @Test
    public void unreadableApkGivesTheDefault() throws Exception {
        app.getApplicationInfo().sourceDir = File.createTempFile("broken", ".apk").getPath();
        assertEquals("", ChannelUtils.getChannelFromApk(app));
    }

    /** A zip with one entry and a signing block holding the channel before the central directory. */
    private File apk(String channelJson) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        // With no zip comment, the End of Central Directory record is the last 22 bytes, and its
        // offset 16 holds the central directory's start offset.
        int eocd = bytes.length - 22;
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int cd = in.getInt(eocd + 16);
        byte[] value = channelJson.getBytes(StandardCharsets.UTF_8);
        // The block size counts everything after the leading size field: the pair's 8-byte length,
        // its 4-byte id, the value, the trailing 8-byte size and the 16-byte magic. For the
        // 21-byte JSON used above this is 8+4+21+8+16 = 57, and the buffer adds 8 for the leading
        // size, giving 65.
        long size = 8 + 4 + value.length + 8 + 16;
        ByteBuffer b = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        // The pair's length, 4 + value.length, covers its id and its value, and the size is
        // written at both ends of the block.
        b.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size);
        b.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        byte[] block = b.array();
        ByteBuffer apk = ByteBuffer.allocate(bytes.length + block.length).order(ByteOrder.LITTLE_ENDIAN);
        // Splices the block between the entries and the central directory, giving the order
        // entries, signing block, central directory, EOCD.
        apk.put(bytes, 0, cd).put(block).put(bytes, cd, bytes.length - cd);
        // The EOCD has moved by block.length, so its central-directory offset field is rewritten
        // to cd + block.length. Without this, readers would look for the central directory at the
        // old offset and miss the block.
        apk.putInt(block.length + eocd + 16, cd + block.length);
        File file = File.createTempFile("app", ".apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apk.array());
        }
        return file;
    }
}

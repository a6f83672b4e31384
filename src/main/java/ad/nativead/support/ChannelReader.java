/*
 * Reads a distribution channel name stored under one id in an APK's signing block. readChannel
 * takes the installed APK path, and readString and readById fetch that id's bytes from the map
 * readPairs builds out of the signing block. The bytes are decoded as UTF-8 JSON, and its channel
 * field is returned. Each failure along the way yields null rather than an exception.
 */
package ad.nativead.support;

import android.content.Context;

import com.meituan.android.walle.SignatureNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ChannelReader {
    // The signing-block id that channel writers put the channel under, as JSON.
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * Returns null when the APK path is missing, the block or id is absent, the JSON is malformed
     * or it has no channel key, since optString falls back to null.
     */
    public static String readChannel(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String json = sourceDir == null ? null : readString(new File(sourceDir), CHANNEL_BLOCK_ID);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json).optString("channel", null);
        } catch (JSONException e) {
            return null;
        }
    }

    public static byte[] readById(File apk, int id) {
        Map<Integer, ByteBuffer> map = readPairs(apk);
        if (map == null) {
            return null;
        }
        ByteBuffer inputBuffer = map.get(id);
        if (inputBuffer == null) {
            return null;
        }
        return copyBytes(inputBuffer);
    }

    /**
     * Copies only the bytes from position to limit of an array-backed buffer; for example,
     * arrayOffset 10, position 2 and limit 6 copy array indices 12 to 15, four bytes.
     */
    public static byte[] copyBytes(ByteBuffer inputBuffer) {
        byte[] array = inputBuffer.array();
        int arrayOffset = inputBuffer.arrayOffset();
        return Arrays.copyOfRange(array,
                arrayOffset + inputBuffer.position(),
                arrayOffset + inputBuffer.limit()
        );
    }

    public static Map<Integer, ByteBuffer> readPairs(File apk) {
        Map<Integer, ByteBuffer> channelInfoPairs = null;
        RandomAccessFile apkRandomAccess = null;
        FileChannel apkRandomChannel = null;
        try {
            apkRandomAccess = new RandomAccessFile(apk, "r");
            apkRandomChannel = apkRandomAccess.getChannel();
            channelInfoPairs = SigningBlockReader.findIdValues((ByteBuffer) SigningBlockReader.findSigningBlock(apkRandomChannel).getFirst());
        } catch (IOException ignore) {
        } catch (SignatureNotFoundException ignore) {
        } finally {
            // The channel and the file are closed in separate try blocks, so a failure closing one
            // still lets the other close; read or signature errors above leave the result null.
            try {
                if (apkRandomChannel != null) {
                    apkRandomChannel.close();
                }
            } catch (IOException ignore) {
            }

            try {
                if (apkRandomAccess != null) {
                    apkRandomAccess.close();
                }
            } catch (IOException ignore) {
            }

        }

        return channelInfoPairs;
    }

    public static String readString(File apk, int id) {
        byte[] bytes = readById(apk, id);
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }
}

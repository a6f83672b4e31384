/*
 * Reads a whole asset into memory in 4096-byte chunks and decodes it as UTF-8 only once at the
 * end, so a character split across two chunks still decodes whole.
 */
package io.current.organism.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    // The text of an asset file, or "" when it can't be read.
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing asset and a read error both give "", so a caller cannot tell them apart
            // from an empty file.
            return "";
        }
    }
}

/*
 * Instance wrappers around java.io.File for checking existence, reading byte length and building a
 * File from a path name.
 */
package ad.nativead.support;

import java.io.File;

public class FileHelper {
    public boolean fileExists(File f) {
        return f.exists();
    }

   public long fileLength(File f) {
        return f.length();
    }

    public File createFile(String fileName) {
        return new File(fileName);
    }

}

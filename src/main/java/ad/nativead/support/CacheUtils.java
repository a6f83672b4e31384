/*
 * Measures and clears the app's internal cache directory, plus the external one when external
 * storage is mounted, and reports the combined size in whole kilobytes; both size and deletion
 * walk directories recursively.
 */
package ad.nativead.support;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only while storage reports MEDIA_MOUNTED; otherwise only
        // the internal size is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize = cacheSize + getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteFile(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFile(context.getExternalCacheDir());
        }
    }

    /*
     * 获取指定文件夹内所有文件大小的和
     * @param file file
     * @return size
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // Any exception, such as listFiles returning null for a missing or unreadable folder, is
        // printed and the size gathered so far is returned.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static boolean deleteFile(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Children are deleted depth-first because a directory can only be removed once it
                // is empty; the first failure aborts and returns false.
                boolean success = deleteFile(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }


    public static String formatSize(long size) {
        // Integer division truncates: 1500 bytes gives "1" and 1023 bytes gives "0".
        long kb = size / 1024;
        String message = "getFormatSize: kb = " + kb;
        return kb + "";
    }
}

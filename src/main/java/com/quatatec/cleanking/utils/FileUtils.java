/*
 * Resolves paths under the external storage root, creates folders and files there, and moves data
 * between byte arrays, strings, bitmaps, streams and files, with closeIO releasing the streams.
 * The folder-and-name overloads go through getFolder, which creates missing directories. The
 * writing ones also go through getFile, which creates the empty file, before handing off to the
 * File-based variants. Other helpers walk directory trees to total sizes and counts into a
 * SecondJunkInfo, delete or measure the app cache directory, format byte counts as text, query the
 * package manager, and pick an icon or Glide thumbnail for a file by its path suffix.
 */
package com.quatatec.cleanking.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.SecondJunkInfo;

import io.reactivex.exceptions.UndeliverableException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import ad.nativead.support.StringDecoder;

public class FileUtils {

    /**
     * Four decoded entries. Only the array length is read, by getUnitGB, which divides once per
     * entry after the first, so three times by 1024.
     */
    private static String[] units = {StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})};

    /**
     * 获取SD卡根目录
     *
     * @return
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }


    /**
     * Joins the storage root and folderName, adding a separator only when the name lacks a leading
     * one, so "/Download" and "Download" give the same path. mkdirs creates every missing
     * ancestor. Its result is ignored, so the File is returned whether or not the folder exists
     * afterwards.
     */
    public static File getFolder(String folderName) {
        File file;
        if (folderName.startsWith(File.separator)) {
            file = new File(getSDCardPath() + folderName);
        } else {
            file = new File(getSDCardPath() + File.separator + folderName);
        }
        file.mkdirs();
        return file;

    }

    /**
     * 获取SD卡文件夹路径
     *
     * @param folderName
     * @return
     */
    public static String getFolderPath(String folderName) {
        File file = getFolder(folderName);
        return (file != null ? file.getAbsolutePath() : null);
    }

    /**
     * 在SD卡上创建文件
     *
     * @param folderName
     * @param fileName
     * @return
     */
    public static File getFile(String folderName, String fileName) {
        // getFolder creates the folder first, so a new file can be created inside it.
        File folder = getFolder(folderName);
        File file = new File(folder, fileName);
        try {
            // createNewFile leaves an existing file untouched rather than truncating it. Writers
            // such as saveBytesToFile overwrite it afterwards.
            file.createNewFile();
            // Returns null when the name resolves to something other than a regular file, such as
            // an existing directory. After an IOException the stack trace is printed and the File
            // is still returned.
            if (!file.isFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取SD卡文件绝对路径
     *
     * @param folderName
     * @param fileName
     * @return
     */
    public static String getFilePath(String folderName, String fileName) {
        File file = getFile(folderName, fileName);
        return (file != null ? file.getAbsolutePath() : null);
    }


    /**
     * 获取SD卡文件输入流
     *
     * @param folderName
     * @param fileName
     * @return
     */
    public static InputStream getFileInputStream(String folderName, String fileName) {
        // Reading through this overload still creates the folder, via getFolder, but never creates
        // the file itself.
        File file = new File(getFolder(folderName), fileName);
        return getFileInputStream(file);

    }

    /**
     * 获取文件输入流
     *
     * @param file
     * @return
     */
    public static InputStream getFileInputStream(File file) {
        // A missing file and any failure to open it both give null rather than an exception. The
        // read helpers below rely on this null.
        if (!file.exists()) return null;
        try {
            return new FileInputStream(file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存文本数据(string)到SD卡
     *
     * @param content
     * @param folderName
     * @param fileName
     * @return
     */
    public static boolean saveTextToFile(String content, String folderName, String fileName) {
        // getBytes uses the platform default charset. getFile creates the target and
        // saveBytesToFile then replaces its contents.
        return saveBytesToFile(content.getBytes(), getFile(folderName, fileName));
    }

    /**
     * 保存文本数据(string)到文件
     *
     * @param content
     * @param file
     * @return
     */
    public static boolean saveTextToFile(String content, File file) {
        return saveBytesToFile(content.getBytes(), file);
    }

    /**
     * 从SD卡读取文本数据(string)
     *
     * @param folderName
     * @param fileName
     * @return
     */
    public static String readTextFile(String folderName, String fileName) {
        // A missing file yields an empty string, not null, because input2String maps a null stream
        // to "".
        return input2String(getFileInputStream(folderName, fileName));
    }

    /**
     * 从文件读取文本数据(string)
     *
     * @param file
     * @return
     */
    public static String readTextFile(File file) {
        return input2String(getFileInputStream(file));
    }

    /**
     * 保存二进制数据(byte[])到SD卡
     *
     * @param bytes
     * @param folderName
     * @param fileName
     * @return boolean
     */
    public static boolean saveBytesToFile(byte[] bytes, String folderName, String fileName) {
        return saveBytesToFile(bytes, getFile(folderName, fileName));
    }

    /**
     * 保存二进制数据(byte[])到SD卡
     *
     * @param bytes
     * @param file
     * @return boolean
     */
    public static boolean saveBytesToFile(byte[] bytes, File file) {
        // A null file or null bytes returns false before anything is touched. A missing parent
        // directory is created so opening the output stream can succeed.
        if (file == null || bytes == null) return false;
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        FileOutputStream outputStream = null;
        try {
            // FileOutputStream truncates any existing content. The bytes are then copied in
            // 1024-byte chunks.
            outputStream = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (Exception e) {
            // Returning false here still runs the finally block, so both streams are closed on
            // success and on failure.
            return false;
        } finally {
            closeIO(inputStream, outputStream);
        }
        return true;
    }

    /**
     * 保存图片(bitmap)到SD卡
     *
     * @param bitmap
     * @param folderName
     * @param fileName
     * @return
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String folderName, String fileName) {
        return saveBitmapToFile(bitmap, getFile(folderName, fileName));
    }

    /**
     * Writes the bitmap as JPEG at quality 100 through an 8192-byte buffer, whatever the file
     * name's extension. Returns compress's own result, false when the file cannot be opened, and
     * false for null input. The stream is closed in finally on every path past the null check.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        if (file == null || bitmap == null) return false;
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file), 8192);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeIO(bos);
        }
        return false;
    }

    /**
     * 获取流的二进制数据(byte[])
     *
     * @param strInputStream
     * @return
     */
    public static final byte[] input2Bytes(InputStream strInputStream) {
        // A null stream gives null, and so does a read failure, because data is assigned only
        // after the whole stream has been read. The caller's stream is closed through the buffered
        // wrapper.
        if (strInputStream == null) return null;
        BufferedInputStream bis = new BufferedInputStream(strInputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int len;
        byte[] data = null;
        try {
            byte[] buffer = new byte[1024];
            while (-1 != (len = bis.read(buffer))) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeIO(bis, byteArrayOutputStream);
        }
        return data;
    }

    /**
     * 获取二进制数据
     *
     * @param folderName
     * @param fileName
     * @return
     */
    public static byte[] readBytesFile(String folderName, String fileName) {
        return input2Bytes(getFileInputStream(folderName, fileName));
    }

    public static byte[] readBytesFile(File file) {
        return input2Bytes(getFileInputStream(file));

    }

    /**
     * Null when the file is missing. BitmapFactory.decodeStream also returns null when the content
     * cannot be decoded.
     */
    public static Bitmap readBitmapFile(String folderName, String fileName) {
        InputStream inputStream = getFileInputStream(folderName, fileName);
        if (inputStream == null) return null;
        return BitmapFactory.decodeStream(inputStream);
    }

    public static Bitmap readBitmapFile(File file) {
        InputStream inputStream = getFileInputStream(file);
        if (inputStream == null) return null;
        return BitmapFactory.decodeStream(inputStream);
    }


    /**
     * 保存输入流到SD卡文件
     *
     * @param strInputStream
     * @param folderName
     * @param fileName
     * @return
     */
    public static boolean saveStreamToFile(InputStream strInputStream, String folderName, String fileName) {
        return saveStreamToFile(strInputStream, getFile(folderName, fileName));
    }

    /**
     * 保存输入流到SD卡文件
     *
     * @param strInputStream
     * @param file
     * @return
     */
    public static boolean saveStreamToFile(InputStream strInputStream, File file) {
        // The caller's input stream is closed here on every path past the null check, so callers
        // must not use it afterwards. Any exception during the copy returns false.
        if (file == null || strInputStream == null) return false;
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int len;
            byte buffer[] = new byte[1024];
            while (-1 != (len = strInputStream.read(buffer))) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (Exception e) {
            return false;
        } finally {
            closeIO(strInputStream, outputStream);
        }
        return true;
    }

    /**
     * 获取流的文本数据(string)
     *
     * @param strInputStream
     * @return
     */
    public static String input2String(InputStream strInputStream) {
        // A null stream yields "". Lines are rejoined with "\r\n" whatever terminators the source
        // used.
        if (strInputStream == null) return "";
        String line;
        StringBuilder builderString = new StringBuilder("");
        try {
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(strInputStream));
            while (null != (line = bufReader.readLine())) {
                // The separator is added only once the builder holds text, so leading blank lines
                // vanish. "\nabc" yields "abc", while "a\n\nb" yields "a\r\n\r\nb".
                if (!"".equals(builderString.toString())) {
                    builderString.append("\r\n");
                }
                builderString.append(line);
            }
        } catch (Exception e) {
        } finally {
            closeIO(strInputStream);
        }
        return builderString.toString();
    }


    /**
     * 计算SDCard上的剩余空间
     *
     * @return
     */
    public static String getFreeSpace() {
        // Stays "" when StatFs or formatting throws.
        String dSize = "";
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory()
                    .getPath());
            long available = 0;
            float gb = 0.0f;
            // Below API 18 gb stays 0, so the formatted zero is returned.
            if (Build.VERSION.SDK_INT >= 18) {
                available = statFs.getFreeBytes();
                // 1073741824 is 2^30. For example, 5368709120 free bytes gives 5.0 before the
                // decoded pattern formats it.
                gb = available / 1073741824.00f;
            }
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));//格式化小数
            dSize = decimalFormat.format(gb);
        } catch (Exception e) {
        }
        return dSize;
    }

    /**
     * Total capacity of external storage, formatted with the decoded pattern. Only
     * UndeliverableException is caught, so other exceptions from StatFs propagate to the caller.
     */
    public static String getTotalSpace() {
        String dSize = "";
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float gb = 1073741824.00f;
            if (Build.VERSION.SDK_INT >= 18) {
                long total = statFs.getTotalBytes();
                gb = total / gb;
            } else {
                int blockSize = statFs.getBlockSize();
                int totalBlockCount = statFs.getBlockCount();
                gb = totalBlockCount * blockSize;
            }
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));//格式化小数
            dSize = decimalFormat.format(gb);
        } catch (UndeliverableException exception) {
            exception.printStackTrace();
        }
        return dSize;
    }

    /**
     * 程序是否安装
     *
     * @return
     */
    public static boolean isAppInstalled(String pkg) {
        // getPackageInfo throws NameNotFoundException for an unknown package. packageInfo then
        // stays null and the result is false.
        PackageManager packageManager;
        PackageInfo packageInfo = null;
        try {
            packageManager = Utils.getApp().getPackageManager();
            packageInfo = packageManager.getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    /**
     * Does nothing when the view or the file is null. Otherwise it tests the lowercased absolute
     * path against groups of decoded suffixes in a fixed order, and the first matching group
     * chooses the icon. A path that would match two groups gets the icon of the earlier one.
     */
    public static void showIconByFile(ImageView vi, File file) {

        if (vi != null && file != null) {

            if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                vi.setImageResource(R.mipmap.icon_clean_music);
            } else {

                // Reached only when no suffix of the first group matched.
                if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    vi.setImageResource(R.drawable.clean_icon_doc);
                } else {

                    if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        vi.setImageResource(R.drawable.clean_icon_pdf);
                    } else {

                        // The nested negations read inside-out. A match on either of these two
                        // suffixes falls through to the ppt icon at the matching else, and a miss
                        // keeps testing deeper.
                        if (!file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                            // A match on either suffix here shows the xls icon.
                            if (!file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                                // A match on either suffix here shows the txt icon.
                                if (!file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                                    // A match on any of these four suffixes shows the zip icon.
                                    if (!file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                                        // A match on any of these twelve suffixes loads a Glide
                                        // thumbnail with the picture placeholder. A path matching
                                        // no group loads one with the generic placeholder. Both
                                        // build the source from a decoded prefix plus the absolute
                                        // path, and use the placeholder as the error image too.
                                        if (!file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            // The view's tag is cleared before Glide loads into
                                            // it.
                                            vi.setTag(null);
                                            int placeholder = R.drawable.clean_icon_others;
                                            Glide.with(Utils.getApp()).load(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()).apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)).into(vi);
                                        } else {
                                            vi.setTag(null);
                                            int placeholder = R.drawable.clean_icon_pic;
                                            Glide.with(Utils.getApp()).load(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()).apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)).into(vi);
                                        }
                                    } else {
                                        vi.setImageResource(R.mipmap.icon_clean_zip);
                                    }
                                } else {
                                    vi.setImageResource(R.drawable.clean_icon_txt);
                                }
                            } else {
                                vi.setImageResource(R.drawable.clean_icon_xls);
                            }
                        } else {
                            vi.setImageResource(R.drawable.clean_icon_ppt);
                        }
                    }
                }
            }

        }
    }

    /**
     * 程序是否为系统应用
     *
     * @return
     */
    public static boolean isSystemApK(String str) {
        // Any failure, including an unknown package name, returns true, so unresolvable packages
        // count as system apps. Otherwise it tests the FLAG_SYSTEM bit of the application flags.
        PackageManager manager;
        int flags;
        try {
            manager = Utils.getApp().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(str, 0);
            flags = packageInfo.applicationInfo.flags;
        } catch (Exception e) {
            return true;
        }
        return (flags & ApplicationInfo.FLAG_SYSTEM) > 0;
    }

    /**
     * get the filesize of file or directory
     */
    public static long getFileSize(File file) {
        // Recursively sums regular-file lengths. A directory contributes only through its
        // children, and a missing path contributes 0. A folder with 100- and 250-byte files plus a
        // subfolder holding a 50-byte file gives 400.
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];

                size = size + getFileSize(f);

            }
        } else if (file.exists() && file.isFile()) {
            size = file.length();
        }
        return size;
    }

    /**
     * True when the external storage state equals the decoded string, or when external storage is
     * not removable even if that state differs.
     */
    public static boolean isSDCardEnable() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
    }

    /**
     * 判断上级目录中是否存在隐藏目录
     *
     * @param file
     * @return
     */
    public static boolean isNotHiddenPath(File file) {
        // Walks up the ancestors and returns true as soon as any of them is hidden, and false on
        // reaching the root. For "/a/.b/c" the parent "/a/.b" is hidden, so the result is true.
        // The file itself is never tested.
        if (file.getParent() == null) {
            return false;
        }
        File parent = new File(file.getParent());
        if (parent.isHidden()) {
            return true;
        }
        return isNotHiddenPath(parent);
    }

    /**
     * Missing files and any exception give false. Otherwise the result is whatever
     * DateUtils.isOverThreeDay decides for the last-modified time and limitDay.
     */
    private static boolean checkFileTimeout(File file, int limitDay) {
        if (!file.exists()) return false;
        try {
            return DateUtils.isOverThreeDay(file.lastModified(), limitDay);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same logic as checkFileTimeout, exposed publicly. The scanning methods below pass limits of
     * 3 and 30.
     */
    public static boolean checkFile(File file, int limitDay) {
        if (!file.exists()) return false;
        try {
            return DateUtils.isOverThreeDay(file.lastModified(), limitDay);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copyDbFile(Context context, String name) {


        InputStream is = null;
        FileOutputStream fos = null;

        // The target directory is a decoded prefix, the package name and a decoded suffix, and the
        // asset keeps its own name inside it.
        String dir = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        File file = new File(dir + name);
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // An existing copy is kept as is, so the asset is copied only on the first call.
        if (file.exists()) {
            //存在数据库，不copy，直接使用
            return;
        }

        try {
            is = context.getAssets().open(name);
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while (-1 != (len = is.read(buffer))) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partial copy, so a later call sees no file and retries the copy.
            file.delete();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then builds the string
     * with a decoded charset name. Returns null on IOException.
     */
    public static String readJSONFromAsset(Context context, String jsonName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Starts an empty accumulator, lets cacheInnerListFiles fill it, and returns it.
     */
    public static SecondJunkInfo cacheListFiles(File f) {
        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
        cacheInnerListFiles(secondJunkInfo, f);
        return secondJunkInfo;
    }

    /**
     * listFiles is null for a non-directory or an unreadable one, and nothing is counted then.
     */
    public static void cacheInnerListFiles(SecondJunkInfo secondJunkInfo, File f) {
        File[] files = f.listFiles();
        if (files == null) {
            return;
        }

        try {
            // An empty directory, including the starting one, is deleted instead of counted.
            if (files.length == 0) {
                f.delete();
                return;
            }
        } catch (Exception e) {
        }


        // Every subdirectory is descended. A regular file adds one to the count and its length to
        // the garbage size only when checkFile passes with a 3-day limit.
        for (File file : files) {
            if (file.isDirectory()) {
                cacheInnerListFiles(secondJunkInfo, file);
            } else {
                if (checkFile(file, 3)) {
                    int fileCacheCount = secondJunkInfo.getFilesCount();
                    fileCacheCount = fileCacheCount + 1;
                    secondJunkInfo.setFilesCount(fileCacheCount);
                    long fileCacheSize = secondJunkInfo.getGarbageSize();
                    fileCacheSize = fileCacheSize + file.length();
                    secondJunkInfo.setGarbageSize(fileCacheSize);
                }
            }
        }
    }

    /**
     * Like cacheListFiles, but counts every file with no age filter and deletes nothing.
     */
    public static SecondJunkInfo listFiles(File f) {
        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
        listInnerListFiles(secondJunkInfo, f);
        return secondJunkInfo;
    }

    public static void listInnerListFiles(SecondJunkInfo secondJunkInfo, File f) {
        File[] files = f.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                // All five branches make the same recursive call, so every subdirectory is
                // descended. The decoded name tests and the 7- or 3-day age checks only decide
                // which branch is taken.
                if (file.getName().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && checkFileTimeout(file, 7)) {
                    listInnerListFiles(secondJunkInfo, file);
                } else if (file.getName().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && checkFileTimeout(file, 7)) {
                    listInnerListFiles(secondJunkInfo, file);
                } else if (file.getName().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && checkFileTimeout(file, 3)) {
                    listInnerListFiles(secondJunkInfo, file);
                } else if (file.getName().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && checkFileTimeout(file, 7)) {
                    listInnerListFiles(secondJunkInfo, file);
                } else {
                    listInnerListFiles(secondJunkInfo, file);

                }

            } else {
                // Each regular file adds one to the count and its length to the garbage size, with
                // no age test.
                int count = secondJunkInfo.getFilesCount();
                count = count + 1;
                secondJunkInfo.setFilesCount(count);
                long size = secondJunkInfo.getGarbageSize();
                size = size + file.length();

                secondJunkInfo.setGarbageSize(size);


            }
        }
    }

    /**
     * Looks only at the direct children of f, with no recursion. A regular file that passes
     * checkFile with a 30-day limit is keyed by absolute path, always with the same decoded value.
     * A missing, unreadable or empty directory yields an empty map.
     */
    public static Map<String, String> otherAllkFiles(File f) {
        Map<String, String> list = new HashMap<String, String>();

        File[] files = f.listFiles();
        if (files == null || files.length <= 0) {
            return list;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                if (checkFile(file, 30)) {
                    list.put(file.getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }

        return list;
    }


    /**
     * Null arrays and null entries are skipped. Each close has its own try, so one failing close
     * still lets the rest run.
     */
    public static void closeIO(Closeable... closeables) {
        if (null == closeables || closeables.length <= 0) {
            return;
        }
        for (Closeable cb : closeables) {
            try {
                if (null == cb) {
                    continue;
                }
                cb.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 删除缓存目录
     *
     * @param context
     * @return
     */
    public static boolean deleteCacheDir(Context context) {
        // Chooses the external cache when isSDCardEnable holds and the internal cache otherwise.
        // The chosen directory is removed along with its contents. Context.getExternalCacheDir can
        // return null, and deleteFileAndFolder then gives false.
        File dir = null;
        if (isSDCardEnable()) {
            dir = context.getExternalCacheDir();
        } else {
            dir = context.getCacheDir();
        }

        return deleteFileAndFolder(dir);
    }

    /**
     * 删除一个文件夹和文件夹下所有文件
     *
     * @param file 文件
     * @return
     */
    public static boolean deleteFileAndFolder(File file) {

        // Null gives false, while a path that already does not exist gives true.
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        // Deletes depth-first, because a directory can be deleted only once it is empty. The
        // children's results are ignored.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    deleteFileAndFolder(f);
                }
            }
        }
        // The return value reflects only this entry's deletion, so a child that could not be
        // removed makes the whole call return false.
        return file.delete();
    }

    /**
     * Picks the cache directory the same way as deleteCacheDir. Any exception during the walk,
     * including a null directory, is printed and leaves the size at 0.
     */
    public static long getCacheFileSize(Context context) {
        long size = 0;
        File file = null;
        if (isSDCardEnable()) {
            file = context.getExternalCacheDir();
        } else {
            file = context.getCacheDir();
        }
        try {

            size = getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Picks the largest 1024-power unit that size reaches, using decoded format strings.
     */
    public static String convertFileSize(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // Above 100 units a different decoded format is used. For example, 157286400 bytes is
            // 150.0 MB-range units, so the first format applies.
            return String.format(f > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(f > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), f);
        } else
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), size);
    }

    /**
     * Uses the external cache only when storage is enabled and the directory is non-null, and
     * falls back to the internal cache. An optional subdirectory is appended, and the result is
     * created if missing.
     */
    public static File getCacheDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        if (isSDCardEnable()) {
            appCacheDir = context.getExternalCacheDir();
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (!TextUtils.isEmpty(cacheDir)) {
            appCacheDir = new File(appCacheDir, cacheDir);
        }
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        return appCacheDir;
    }

    /**
     * get file count from one file
     */
    public static long getFileCount(File f) {// 递归求取目录文件个数
        // Starts from the number of direct entries. Each subdirectory adds its own recursive count
        // minus one, so directories themselves are not counted. A folder holding 2 files and a
        // subfolder with 3 files gives 3 + 3 - 1 = 5.
        long size = 0;
        File flist[] = f.listFiles();
        size = flist.length;
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileCount(flist[i]);
                size--;
            }
        }
        return size;
    }

    /**
     * 获取文件扩展名
     *
     * @param filePath
     * @return
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // The extension is the text after the last decoded marker, skipping one character.
        int lastPoi = filePath.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int lastSep = filePath.lastIndexOf(File.separator);
        if (lastPoi == -1) {
            return "";
        }
        // An empty string is returned when the last path separator comes after the marker, as when
        // only a directory name contains it.
        return lastSep < lastPoi ? filePath.substring(lastPoi + 1) : "";
    }

    //格式化单位
    public static String formatFileSize(long mSize) {

        // The thresholds are 1024, 1048576 (2^20) and 1073741824 (2^30). Each branch divides by
        // the unit below its threshold and appends a decoded unit suffix. For example, 1536 bytes
        // formats 1.5 in the second branch.
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String fileSizeString = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (mSize < 1024) {
            // Zero keeps the decoded default assigned just above.
            if (mSize != 0)
                fileSizeString = df.format((double) mSize) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (mSize < 1048576) {
            fileSizeString = df.format((double) mSize / 1024) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (mSize < 1073741824) {
            fileSizeString = df.format((double) mSize / 1048576) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            fileSizeString = df.format((double) mSize / 1073741824) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return fileSizeString;
    }

    /**
     * Uri转path
     *
     * @param context
     * @param uri
     * @return
     */
    public static String uriToPath(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String path = null;
            // A URI whose scheme matches the decoded string returns its path directly, without a
            // query.
            if (uri.getScheme().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                path = uri.getPath();
                return path;
            }
            //content://media/external/audio/media/591
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // Otherwise it reads the decoded column from the first row of the content resolver
            // query. With no row the path stays null. Any exception, including a null scheme,
            // gives null, and the cursor is closed in finally.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                path = cursor.getString(index);
            }
            return path;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public static String getUnitGB(float size) {
        // Runs units.length - 1 = 3 times, so size ends up divided by 1073741824. 2147483648
        // becomes 2.0.
        for (int i = 1; i < units.length; i++) {
            size /= 1024;
        }

        // Locale.ENGLISH fixes the decimal separator regardless of the device locale.
        return String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), size);
    }
}

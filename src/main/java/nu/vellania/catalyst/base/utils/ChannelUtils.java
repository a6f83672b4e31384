/*
 * Works out and caches the app's channel values: a configured channel kept in ConfigManager, an
 * APK channel taken from ChannelReader or else from a matching entry name inside the installed
 * APK, and a test channel that overrides the APK channel in debug builds. All state is held in
 * static fields, so each value is looked up once per process and then served from memory until a
 * setter replaces it.
 */
package nu.vellania.catalyst.base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ad.nativead.support.ChannelReader;
import ad.nativead.support.StringLookup;

import nu.vellania.catalyst.base.config.ConfigManager;

public class ChannelUtils {
    private static String mAChannel;
    private static String mApkChannel;
    private static String mTestApkChannel;

    private static final String CHANNEL_KEY = StringLookup.decode(new byte[]{}, new byte[]{});

    private static String sRawChannelString = null;
    private static String DEFAULT_CHANNEL = StringLookup.decode(new byte[]{}, new byte[]{});

    private static boolean sNatureUser = false;

    /**
     * Returns the cached value if it is non-empty; otherwise it reads ConfigManager again, on
     * every call, until a non-empty value arrives.
     */
    public static String getAChannel() {
        if (TextUtils.isEmpty(mAChannel)) {
            mAChannel = ConfigManager.getGetAChannel();
        } else {
            return mAChannel;
        }
        return mAChannel;
    }

    /**
     * Fallback order: the debug test override, the cached value, ChannelReader, the channel part
     * of an APK entry name, then DEFAULT_CHANNEL.
     */
    public static String getChannelFromApk(Context c) {
        if (TestUtils.isDebug() && !TextUtils.isEmpty(getTestAPKChannel())) {
            return getTestAPKChannel();
        }
        if (TextUtils.isEmpty(mApkChannel)) {
            mApkChannel = ChannelReader.readChannel(c);
            if (TextUtils.isEmpty(mApkChannel)) {
                // The null check limits the APK scan to one run, and init always leaves a non-null
                // string, so the split below cannot fail on null.
                if (sRawChannelString == null) {
                    init(c);
                }
                // A limit of 2 keeps everything after the first separator as the channel, even if
                // the separator appears again; with no separator the array has one element and the
                // channel stays empty.
                String[] resultArray = sRawChannelString.split(StringLookup.decode(new byte[]{}, new byte[]{}), 2);
                if (resultArray.length >= 2) {
                    mApkChannel = resultArray[1];
                }
                if (TextUtils.isEmpty(mApkChannel)) {
                    mApkChannel = DEFAULT_CHANNEL;
                }
            }
            return mApkChannel;
        } else {
            return mApkChannel;
        }
    }

    public static String getTestAPKChannel() {
        return mTestApkChannel;
    }

    // Scans the APK's entries for one whose name starts with the channel prefix.
    private static synchronized void init(Context context) {
        // The path of the installed APK file, opened below as a zip archive so its entry names can
        // be listed.
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefixChannel = StringLookup.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                // The loop does not stop at a match, so if several entries match, the last one
                // enumerated wins.
                if (entryName.startsWith(prefixChannel)) {
                    sRawChannelString = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // An empty string marks the scan as done even after an IOException, so later calls do
            // not reopen the APK.
            if (sRawChannelString == null) {
                sRawChannelString = "";
            }
        }
    }

    public static Boolean isNatureUser(){
        // Always reads ConfigManager; the field is overwritten but never used as a cache.
        sNatureUser = ConfigManager.getGetNature();
        return sNatureUser;
    }


    /**
     * Sets the cache and ConfigManager together, so getAChannel returns the new value at once.
     */
    public static void setChannel(String channel) {
        mAChannel = channel;
        ConfigManager.setGetAChannel(channel);
    }

    public static void setNatureUser(boolean isNature){
        sNatureUser = isNature;
        ConfigManager.setGetNature(isNature);
    }

    /**
     * Kept in memory only, and read by getChannelFromApk only when TestUtils.isDebug() is true.
     */
    public static void setTestAPKChannel(String apkChannel) {
        mTestApkChannel = apkChannel;
    }

}

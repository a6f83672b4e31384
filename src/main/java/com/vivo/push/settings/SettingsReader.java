/*
 * Reads integer bit flags and single string values from a settings content provider. An instance
 * queries the provider's settings URI once, caches each row with a non-empty key in a map, and
 * answers bit tests against one stored entry through checkFlag. The public getters log that result
 * and return it either as a raw status code or as a boolean. The static queryValue runs a separate
 * keyed query on the lookup URI and does not touch the cache. On API 24 and up, both queries first
 * go through an unstable provider client and fall back to the content resolver.
 */
package com.vivo.push.settings;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.push.ProviderUris;
import com.vivo.push.util.LogUtil;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

public final class SettingsReader {
    /**
     * Filled by loadSettings and stays empty until a load yields at least one non-empty key, so
     * until then each flag check queries the provider again. A stored value may be null when the
     * provider row has a null value column.
     */
    private HashMap<String, String> values = new HashMap();
    private Context context;

    public SettingsReader(Context context) {
        this.context = context;
    }

    // Loads all key/value rows from the provider once; returns 0 on success or an error code.
    private int loadSettings() {
        // A null context yields 8002 before any query, and a non-empty cache returns 0 without
        // querying again.
        if (this.context == null) {
            return 8002;
        } else if (this.values.size() > 0) {
            return 0;
        } else {
            Cursor cursor = null;
            ContentProviderClient contentProviderClient = null;
            try {
                // An unstable client keeps a crash of the provider's process from also ending this
                // one; if no client is acquired or its query gives no cursor, the plain resolver
                // query below is tried.
                if (Build.VERSION.SDK_INT >= 24) {
                    contentProviderClient = this.context.getContentResolver().acquireUnstableContentProviderClient(ProviderUris.SETTINGS_URI);
                    if (contentProviderClient != null) {
                        cursor = contentProviderClient.query(ProviderUris.SETTINGS_URI, null, null, null, null);
                    }
                }
                if (cursor == null) {
                    cursor = this.context.getContentResolver().query(ProviderUris.SETTINGS_URI, null, null, null, null);
                }
                // Neither query path produced a cursor, so 8008 is returned and the cache stays
                // empty.
                if (cursor == null) {
                    LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return 8008;
                }
                while (cursor.moveToNext()) {
                    String string = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0])));
                    String string2 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0])));
                    // Rows with a null or empty key are dropped, but a null value under a valid
                    // key is still stored.
                    if (!TextUtils.isEmpty(string)) {
                        this.values.put(string, string2);
                    }
                }
                return 0;
            } catch (Exception e) {
                LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), e);
                return 8005;
            } finally {
                // Runs on every return path; close errors are only logged, so the status code
                // chosen above is still returned.
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // ContentProviderClient.close exists only from API 24, which matches the only
                    // branch that acquires a client.
                    if (contentProviderClient != null && Build.VERSION.SDK_INT >= 24) {
                        contentProviderClient.close();
                    }
                } catch (Exception closeException) {
                    LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), closeException);
                }
            }
        }
    }

    // Returns 0 if the given bit is set in the stored flags, 1 if not, 2 if no flags are stored, else an error code.
    private int checkFlag(int i) {
        int loadSettings = loadSettings();
        if (loadSettings != 0) {
            return loadSettings;
        }
        // Reached only after a successful load, so an empty map here means the provider returned
        // no usable rows, giving 8006.
        if (this.values == null || this.values.size() == 0) {
            return 8006;
        }
        String str = this.values.get(StringDecoder.decode(new byte[0], new byte[0]));
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // The mask is ANDed with the stored decimal number. For mask 4, a stored "6" gives 4
            // and returns 0, while "3" gives 0 and returns 1; a non-numeric value throws and
            // yields 8007.
            i &= Integer.parseInt(str);
            if (i > 0) {
                return 0;
            }
            return 1;
        } catch (Exception unused) {
            return 8007;
        }
    }

    /**
     * Tests bit 1 and returns checkFlag's code unchanged, so callers must tell 0 and 1 apart from
     * 2 and the 8000-range errors.
     */
    public final int getFlag1() {
        int checkFlag = checkFlag(1);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
        stringBuilder.append(checkFlag);
        LogUtil.logDebug(StringDecoder.decode(new byte[0], new byte[0]), stringBuilder.toString());
        return checkFlag;
    }

    public final int getFlag4() {
        int checkFlag = checkFlag(4);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
        stringBuilder.append(checkFlag);
        LogUtil.logDebug(StringDecoder.decode(new byte[0], new byte[0]), stringBuilder.toString());
        return checkFlag;
    }

    /**
     * Collapses the code to a boolean where only 0 means set, so an unset bit, a missing flag
     * entry and every error all read as false.
     */
    public final boolean isFlag8Set() {
        int checkFlag = checkFlag(8);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
        stringBuilder.append(checkFlag);
        LogUtil.logDebug(StringDecoder.decode(new byte[0], new byte[0]), stringBuilder.toString());
        return checkFlag == 0;
    }

    public final boolean isFlag16Set() {
        int checkFlag = checkFlag(16);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
        stringBuilder.append(checkFlag);
        LogUtil.logDebug(StringDecoder.decode(new byte[0], new byte[0]), stringBuilder.toString());
        return checkFlag == 0;
    }

    // Looks up a single value by key from the provider; returns null if it is missing or the query fails.
    public static String queryValue(Context context, String str) {
        String str2 = null;
        if (context == null) {
            LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return null;
        }
        Cursor cursor = null;
        ContentProviderClient contentProviderClient = null;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // Uses the same unstable-client-then-resolver sequence as loadSettings, but passes
                // the key as the single selection argument and caches nothing.
                contentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(ProviderUris.LOOKUP_URI);
                if (contentProviderClient != null) {
                    LogUtil.logError(StringDecoder.decode(new byte[]{91, 62, 106, 52, 91, 62, 118, 55, 113, 54, 85, 48, 118, 48, 127, 52, 106}, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    cursor = contentProviderClient.query(ProviderUris.LOOKUP_URI, null, StringDecoder.decode(new byte[0], new byte[0]), new String[]{str}, null);
                }
            }
            if (cursor == null) {
                cursor = context.getContentResolver().query(ProviderUris.LOOKUP_URI, null, StringDecoder.decode(new byte[0], new byte[0]), new String[]{str}, null);
            }
            if (cursor == null) {
                LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            } else if (cursor.moveToFirst()) {
                str2 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], new byte[0])));
            }
            return str2;
        } catch (Exception e) {
            LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), e);
            // str2 is still null whenever an exception reaches here, so every failure returns
            // null.
            return str2;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (contentProviderClient != null && Build.VERSION.SDK_INT >= 24) {
                    contentProviderClient.close();
                }
            } catch (Exception closeException) {
                LogUtil.logError(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), closeException);
            }
        }
    }
}

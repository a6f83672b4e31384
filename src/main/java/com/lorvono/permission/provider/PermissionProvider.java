package com.lorvono.permission.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import ad.nativead.support.StringDecoder;
import ad.nativead.support.PermissionRegistry;
import ad.nativead.support.ContextKeys;

public class PermissionProvider extends ContentProvider {
    public static Uri cachedUri;
    public final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String pathSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyParam = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String valueParam = StringDecoder.decode(new byte[]{}, new byte[]{});
    public SharedPreferences prefs;

    public static Uri putBoolean(Context context, String key, boolean value) {
        ContentValues values = new ContentValues(1);
        values.put(key, value ? 1 : 0);
        return insertValues(context, values);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        int value = defaultValue ? 1 : 0;
        Cursor cursor = query(context, key);
        if (cursor != null && cursor.moveToNext()) {
            try {
                value = cursor.getInt(0);
            } catch (Exception ignored) {
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return value == 1;
    }

    public static Uri insertValues(Context context, ContentValues values) {
        return context.getContentResolver().insert(getContentUri(context), values);
    }

    // Builds the provider URI once, falling back to the context-derived authority when none is registered.
    public static Uri getContentUri(Context context) {
        if (cachedUri == null) {
            String authority = PermissionRegistry.getInstance().getAuthority();
            if (TextUtils.isEmpty(authority)) {
                authority = ContextKeys.getDefaultAuthority(context);
            }

            cachedUri = Uri.parse(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), authority, pathSegment));
        }

        return cachedUri;
    }

    public static Cursor query(Context context, String... keys) {
        return context.getContentResolver().query(getContentUri(context), keys, null, null, null);
    }

    @Override
    public boolean onCreate() {
        this.prefs = this.getContext().getSharedPreferences(this.prefsName, 0);
        return true;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return "";
    }

    public String readString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public Cursor buildCursor(String[] columns, String[] row) {
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    public void removePref(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public void writePref(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }

        editor.commit();
    }

    public void writeValues(ContentValues values) {
        Iterator<String> iterator = values.keySet().iterator();
        SharedPreferences.Editor editor = this.prefs.edit();

        while(true) {
            String key;
            String value;
            do {
                if (!iterator.hasNext()) {
                    editor.commit();
                    return;
                }

                key = iterator.next();
                value = values.getAsString(key);
            } while(TextUtils.isEmpty(key));

            if (value != null) {
                editor.putString(key, value);
            } else {
                editor.remove(key);
            }
        }
    }

    public Cursor buildSingleCursor(String column, String value) {
        MatrixCursor cursor = new MatrixCursor(new String[]{column}, 1);
        if (!TextUtils.isEmpty(value)) {
            cursor.addRow(new Object[]{value});
        }

        return cursor;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (values != null && values.size() > 0) {
            this.writeValues(values);
        } else {
            String key = uri.getQueryParameter(keyParam);
            String value = uri.getQueryParameter(valueParam);
            if (!TextUtils.isEmpty(key)) {
                this.writePref(key, value);
            }
        }

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (selection == null) {
            selection = uri.getQueryParameter(keyParam);
        }

        if (!TextUtils.isEmpty(selection)) {
            this.removePref(selection);
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (values != null && values.size() > 0) {
            this.writeValues(values);
            return values.size();
        } else {
            String key = uri.getQueryParameter(keyParam);
            String value = uri.getQueryParameter(valueParam);
            if (!TextUtils.isEmpty(key)) {
                this.writePref(key, value);
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int count = projection == null ? 0 : projection.length;
        String value;
        if (count > 0) {
            value = null;
            String[] row = new String[count];

            for(int i = 0; i < count; ++i) {
                row[i] = this.readString(projection[i], value);
            }

            return this.buildCursor(projection, row);
        } else {
            String key = uri.getQueryParameter(keyParam);
            value = null;
            if (!TextUtils.isEmpty(key)) {
                value = this.readString(key, value);
            }

            return this.buildSingleCursor(key, value);
        }
    }
}

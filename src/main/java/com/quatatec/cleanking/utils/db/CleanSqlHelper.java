/*
 * Opens or creates a SQLite database at schema version 1; creating and upgrading run no
 * statements, so no tables exist unless other code adds them.
 */
package com.quatatec.cleanking.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import ad.nativead.support.StringDecoder;

public class CleanSqlHelper extends SQLiteOpenHelper {
    public CleanSqlHelper(@Nullable Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

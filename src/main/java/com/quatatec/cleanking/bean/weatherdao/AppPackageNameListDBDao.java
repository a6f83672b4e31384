/*
 * Maps AppPackageNameListDB objects to and from the APP_PACKAGE_NAME_LIST_DB table for greenDAO.
 * The key lives in column 0 (_id) and the package name in column 1, and every bind and read method
 * relies on that order. On insert, greenDAO binds the entity, then passes the new row id to
 * updateKeyAfterInsert, which stores it back into the entity.
 */
package com.quatatec.cleanking.bean.weatherdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quatatec.cleanking.bean.AppPackageNameListDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAO of the package-name rows that DaoSession holds beside WeatherCityDao. */
public class AppPackageNameListDBDao extends AbstractDao<AppPackageNameListDB, Long> {

    public static final String TABLENAME = "APP_PACKAGE_NAME_LIST_DB";

    public static class Properties {
        /**
         * The ordinals match the positions that bindValues and readEntity use: 0 for the key and 1
         * for the name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public AppPackageNameListDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AppPackageNameListDB entity) {
        // Clearing comes first because a null field is skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value at that index. Bind indexes
        // start at 1.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPackageName() != null) {
            stmt.bindString(2, entity.getPackageName());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppPackageNameListDB entity) {
        // Binds the same way as the method above, for the platform statement type.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPackageName() != null) {
            stmt.bindString(2, entity.getPackageName());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Keeps a NULL key column as null instead of reading a number from it.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppPackageNameListDB readEntity(Cursor cursor, int offset) {
        return new AppPackageNameListDB(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, AppPackageNameListDB entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(AppPackageNameListDB entity, long rowId) {
        // Stores the row id that SQLite assigned in the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppPackageNameListDB entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AppPackageNameListDB entity) {
        // Expects a non-null entity, unlike getKey. It is false for an entity whose id has not
        // been set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Maps WeatherCity objects to and from rows of one SQLite table through greenDAO's AbstractDao,
 * which calls these methods during insert, update, load and query. On write, one of the two
 * bindValues overloads fills statement parameters 1 to 15 from the entity's getters. On read, the
 * readEntity methods take the same fifteen values back from cursor columns that start at an offset
 * the caller gives. The ordinals in Properties fix the column order, so each bind index, cursor
 * offset and ordinal must agree. After an insert, updateKeyAfterInsert copies the new row id into
 * the entity.
 */
package com.quatatec.cleanking.bean.weatherdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import dbkit.dao.core.StringLookup;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class WeatherCityDao extends AbstractDao<WeatherCity, Long> {

    /**
     * Set once, when the class loads, by the static block below through StringLookup.lookup; it is
     * used as this DAO's table name.
     */
    public static final String TABLENAME;

    static {
        byte[] bArr = new byte[0];
        byte[] bArr2 = new byte[0];
        TABLENAME = StringLookup.lookup(bArr, bArr2);
    }

    /**
     * Each Property's ordinal fixes its column position: the bind index is ordinal + 1 and the
     * cursor column is offset + ordinal. For example, IsSelected has ordinal 12, so it is bound at
     * parameter 13 and read from column i + 12. Changing an ordinal means changing both bindValues
     * methods and both readEntity methods too.
     */
    public static class Properties {
        public static final Property AreaCode = new Property(5, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));

        public static final Property City = new Property(3, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property CityType = new Property(8, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property Country = new Property(1, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property District = new Property(4, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));

        /**
         * Id is the only property whose primary-key flag (the fourth argument) is true, and it is
         * the only one typed Long rather than String or int.
         */
        public static final Property Id = new Property(0, Long.class, StringLookup.lookup(new byte[0], new byte[0]), true, StringLookup.lookup(new byte[]{-83, -62}, new byte[0]));
        public static final Property IsDefalut = new Property(14, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property IsPositioning = new Property(13, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property IsRecommend = new Property(11, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));

        public static final Property IsSelected = new Property(12, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property Latitude = new Property(7, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property Longitude = new Property(6, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property PinyinDistrict = new Property(9, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property Province = new Property(2, String.class, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
        public static final Property RecommendCity = new Property(10, Integer.TYPE, StringLookup.lookup(new byte[0], new byte[0]), false, StringLookup.lookup(new byte[0], new byte[0]));
    }

    public WeatherCityDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public WeatherCityDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Binding index n carries the property with ordinal n - 1, in the column order used by the
     * insert and update statements.
     */
    @Override // ad.nativead.support.AbstractDao
    public final void bindValues(SQLiteStatement sQLiteStatement, WeatherCity weatherCity) {
        // The statement is reused from call to call. Clearing it first means any nullable field
        // skipped below stays NULL instead of keeping a value from an earlier entity.
        sQLiteStatement.clearBindings();
        Long id = weatherCity.getId();
        // A null id is left unbound, so the key column gets NULL and SQLite chooses the key when
        // the row is inserted.
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String country = weatherCity.getCountry();
        if (country != null) {
            sQLiteStatement.bindString(2, country);
        }
        String province = weatherCity.getProvince();
        if (province != null) {
            sQLiteStatement.bindString(3, province);
        }
        String city = weatherCity.getCity();
        if (city != null) {
            sQLiteStatement.bindString(4, city);
        }
        String district = weatherCity.getDistrict();
        if (district != null) {
            sQLiteStatement.bindString(5, district);
        }
        // Area code is bound with no null check, so callers must set it first; Android's
        // SQLiteStatement.bindString rejects a null value.
        sQLiteStatement.bindString(6, weatherCity.getAreaCode());
        String longitude = weatherCity.getLongitude();
        if (longitude != null) {
            sQLiteStatement.bindString(7, longitude);
        }
        String latitude = weatherCity.getLatitude();
        if (latitude != null) {
            sQLiteStatement.bindString(8, latitude);
        }
        // The int-valued fields from here on are always bound and widened to long; they can never
        // be NULL in the row.
        sQLiteStatement.bindLong(9, (long) weatherCity.getCityType());
        String pinyinDistrict = weatherCity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            sQLiteStatement.bindString(10, pinyinDistrict);
        }
        sQLiteStatement.bindLong(11, (long) weatherCity.getRecommendCity());
        sQLiteStatement.bindLong(12, (long) weatherCity.getIsRecommend());
        sQLiteStatement.bindLong(13, (long) weatherCity.getIsSelected());
        sQLiteStatement.bindLong(14, (long) weatherCity.getIsPositioning());
        sQLiteStatement.bindLong(15, (long) weatherCity.getIsDefalut());
    }

    /**
     * Returns null both for a null entity and for an entity that has no id yet.
     */
    @Override // ad.nativead.support.AbstractDao
    public Long getKey(WeatherCity weatherCity) {
        if (weatherCity != null) {
            return weatherCity.getId();
        }
        return null;
    }

    /**
     * Unlike getKey, this calls getId on the entity directly, so the entity must not be null.
     */
    @Override // ad.nativead.support.AbstractDao
    public boolean hasKey(WeatherCity weatherCity) {
        return weatherCity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update calls against this entity type.
     */
    @Override // ad.nativead.support.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity. The constructor arguments follow ordinal order 0 to 14, and i is the
     * index of the entity's first column in the cursor.
     */
    @Override // ad.nativead.support.AbstractDao
    public WeatherCity readEntity(Cursor cursor, int i) {
        // Column indices are relative to i, so this works when the entity's columns do not start
        // at 0. With i = 3, for example, the id is read from column 3 and area code from column 8.
        int i2 = i + 0;
        // Nullable String and Long columns turn SQL NULL into Java null. Area code and the five
        // int fields are read without an isNull check, which matches the way they are always
        // bound.
        return new WeatherCity(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.getInt(i + 8), cursor.isNull(i + 9) ? null : cursor.getString(i + 9), cursor.getInt(i + 10), cursor.getInt(i + 11), cursor.getInt(i + 12), cursor.getInt(i + 13), cursor.getInt(i + 14));
    }

    /**
     * Overwrites every field of an existing entity from the same columns, in the same order as the
     * constructor form above.
     */
    @Override // ad.nativead.support.AbstractDao
    public void readEntity(Cursor cursor, WeatherCity weatherCity, int i) {
        int i2 = i + 0;
        weatherCity.setId(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        weatherCity.setCountry(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        weatherCity.setProvince(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        weatherCity.setCity(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        weatherCity.setDistrict(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        weatherCity.setAreaCode(cursor.getString(i + 5));
        weatherCity.setLongitude(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        weatherCity.setLatitude(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        weatherCity.setCityType(cursor.getInt(i + 8));
        weatherCity.setPinyinDistrict(cursor.isNull(i + 9) ? null : cursor.getString(i + 9));
        weatherCity.setRecommendCity(cursor.getInt(i + 10));
        weatherCity.setIsRecommend(cursor.getInt(i + 11));
        weatherCity.setIsSelected(cursor.getInt(i + 12));
        weatherCity.setIsPositioning(cursor.getInt(i + 13));
        weatherCity.setIsDefalut(cursor.getInt(i + 14));
    }

    /**
     * Reads only the id at offset i, so the key can be checked without building a whole entity.
     */
    @Override // ad.nativead.support.AbstractDao
    public Long readKey(Cursor cursor, int i) {
        int i2 = i + 0;
        if (cursor.isNull(i2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i2));
    }

    /**
     * Stores the row id returned by the insert into the entity, so later getKey and hasKey calls
     * see it, and returns that same value.
     */
    @Override // ad.nativead.support.AbstractDao
    public final Long updateKeyAfterInsert(WeatherCity weatherCity, long j) {
        weatherCity.setId(Long.valueOf(j));
        return Long.valueOf(j);
    }

    /**
     * Does the same binding as the SQLiteStatement overload for greenDAO's DatabaseStatement
     * wrapper. Both must stay in step for index, order and null handling.
     */
    @Override // ad.nativead.support.AbstractDao
    public final void bindValues(DatabaseStatement databaseStatement, WeatherCity weatherCity) {
        databaseStatement.clearBindings();
        Long id = weatherCity.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String country = weatherCity.getCountry();
        if (country != null) {
            databaseStatement.bindString(2, country);
        }
        String province = weatherCity.getProvince();
        if (province != null) {
            databaseStatement.bindString(3, province);
        }
        String city = weatherCity.getCity();
        if (city != null) {
            databaseStatement.bindString(4, city);
        }
        String district = weatherCity.getDistrict();
        if (district != null) {
            databaseStatement.bindString(5, district);
        }
        // As in the other overload, area code is bound even when it is null, so it must be set
        // before the entity is written.
        databaseStatement.bindString(6, weatherCity.getAreaCode());
        String longitude = weatherCity.getLongitude();
        if (longitude != null) {
            databaseStatement.bindString(7, longitude);
        }
        String latitude = weatherCity.getLatitude();
        if (latitude != null) {
            databaseStatement.bindString(8, latitude);
        }
        databaseStatement.bindLong(9, (long) weatherCity.getCityType());
        String pinyinDistrict = weatherCity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            databaseStatement.bindString(10, pinyinDistrict);
        }
        // Parameters 11 to 15 take the flag-style int fields by ordinal 10 to 14. For example,
        // IsDefalut, ordinal 14, goes to parameter 15.
        databaseStatement.bindLong(11, (long) weatherCity.getRecommendCity());
        databaseStatement.bindLong(12, (long) weatherCity.getIsRecommend());
        databaseStatement.bindLong(13, (long) weatherCity.getIsSelected());
        databaseStatement.bindLong(14, (long) weatherCity.getIsPositioning());
        databaseStatement.bindLong(15, (long) weatherCity.getIsDefalut());
    }
}

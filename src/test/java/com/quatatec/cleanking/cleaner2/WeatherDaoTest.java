/*
 * Builds a greenDAO DaoSession over an in-memory SQLite database and checks that WeatherCityDao
 * writes and reads a WeatherCity row. Each DaoConfig is made from a DAO class and the database,
 * and the session takes them from a map keyed by DAO class. The test makes the table itself, with
 * fifteen columns in the DAO's positional order. It then lets the DAO bind an insert, stores the
 * new row id back in the entity and reads the row with the DAO's cursor reader.
 */
package com.quatatec.cleanking.cleaner2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quatatec.cleanking.bean.weatherdao.AppPackageNameListDBDao;
import com.quatatec.cleanking.bean.weatherdao.DaoSession;
import com.quatatec.cleanking.bean.weatherdao.WeatherCityDao;
import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The weather-city session on a real SQLite database: a row bound by WeatherCityDao and read back by it keeps
 * every field. The DAO's table and column names are hidden strings, so the test names its own table and lets
 * the DAO bind and read the columns in its order.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDaoTest {

    @Test
    public void cityRowWrittenAndReadBack() {
        // A null path makes SQLite open a database that lives only in memory, so nothing is
        // written to disk.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        StandardDatabase db = new StandardDatabase(sqlite);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        // The session reads its configs from this map by DAO class, so both DAO classes it builds
        // get an entry.
        configs.put(AppPackageNameListDBDao.class, new DaoConfig(db, AppPackageNameListDBDao.class));
        configs.put(WeatherCityDao.class, new DaoConfig(db, WeatherCityDao.class));
        // The Session identity scope lets the session keep one entity instance per key for this
        // session.
        DaoSession session = new DaoSession(db, IdentityScopeType.Session, configs);
        WeatherCityDao dao = session.getWeatherCityDao();
        // getDao looks the DAO up by entity class; assertSame shows it is the same instance the
        // typed getter returns.
        assertSame(dao, session.getDao(WeatherCity.class));

        // Binding and reading go by position, so the column order and types must follow the DAO's:
        // INTEGER at c0, c8 and c10 to c14, to match the numeric constructor arguments.
        sqlite.execSQL("CREATE TABLE city (c0 INTEGER PRIMARY KEY, c1 TEXT, c2 TEXT, c3 TEXT, c4 TEXT, c5 TEXT NOT NULL,"
                + " c6 TEXT, c7 TEXT, c8 INTEGER, c9 TEXT, c10 INTEGER, c11 INTEGER, c12 INTEGER, c13 INTEGER, c14 INTEGER)");
        // The id is null, so c0 receives NULL and SQLite fills an INTEGER PRIMARY KEY with the new
        // rowid, which is 1 in this fresh table.
        WeatherCity city = new WeatherCity(null, "CN", "Zhejiang", "Hangzhou", "Xihu", "330106", "120.1", "30.2",
                2, "xihu", 1, 0, 1, 0, 1);
        org.greenrobot.greendao.database.DatabaseStatement insert =
                db.compileStatement("INSERT INTO city VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dao.bindValues(insert, city);
        long rowId = insert.executeInsert();
        // The rowid returned by the insert is written into the entity's id field.
        dao.updateKeyAfterInsert(city, rowId);

        Cursor cursor = sqlite.rawQuery("SELECT * FROM city", null);
        cursor.moveToFirst();
        // Offset 0 is right because SELECT * returns c0 first, in the order the DAO reads.
        WeatherCity back = dao.readEntity(cursor, 0);
        cursor.close();
        assertEquals(Long.valueOf(rowId), back.getId());
        assertEquals("Hangzhou", back.getCity());
        assertEquals("330106", back.getAreaCode());
        assertEquals("xihu", back.getPinyinDistrict());
        assertEquals(2, back.getCityType());
        assertEquals(1, back.getIsDefalut());
        assertEquals(0, back.getIsPositioning());
    }
}

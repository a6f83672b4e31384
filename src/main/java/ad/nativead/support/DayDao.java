/*
 * Room reads DayBean rows by month or exact date and writes them; both queries return lists, as
 * several rows may share a date.
 */
package ad.nativead.support;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

// Reads and writes the date memo's rows.
@Dao
public interface DayDao {
    @Query("SELECT * FROM DayBean WHERE year = :year AND month = :month")
    List<DayBean> getDayListByMonth(int year, int month);

    @Query("SELECT * FROM DayBean WHERE year = :year AND month = :month AND day = :day")
    List<DayBean> getDayByDate(int year, int month, int day);

    @Insert
    void insert(DayBean dayBean);

    /**
     * Matches the row by its id.
     */
    @Update
    void update(DayBean dayBean);
}

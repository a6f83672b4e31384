package ad.nativead.support;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// One day of the date memo: a cell of the month grid, and the row Room keeps for a day with a memo.
@Entity
public class DayBean {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public boolean isValid;
    public int year;
    public int month;
    public int day;
    public String content;

    public DayBean(boolean isValid, int year, int month, int day, String content) {
        this.isValid = isValid;
        this.year = year;
        this.month = month;
        this.day = day;
        this.content = content;
    }
}

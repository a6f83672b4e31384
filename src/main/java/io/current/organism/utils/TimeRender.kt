/*
 * Formats and parses dates through SimpleDateFormat patterns kept in the object's public mutable
 * string fields. It also computes month and year boundaries with Calendar, formats durations, and
 * checks elapsed minutes against a limit. GetTime opens a date picker that writes the chosen date
 * into an EditText. Most helpers build a new SimpleDateFormat per call, but getDate and
 * dateCompare reassign the shared formatBuilder field. Reassigning a pattern field changes every
 * helper that reads it.
 */
package io.current.organism.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.EditText
import ad.nativead.support.StringDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeRender {

     /**
      * Each pattern is decoded once when the object initializes. getDate() reads ALL_FORMAT_LINE,
      * while formatDate(Date), getMonthStart, getMonthEnd, getDayNew and dateCompare read
      * DEFAULT_FORMAT.
      */
     var DEFAULT_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_MM: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

     var DEFAULT_FORMAT_DAY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_MONTH_DAY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_LINE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_DOT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var ALL_FORMAT_LINE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var ALL_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var TIME_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
     var DEFAULT_FORMAT_SHOW: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds the last padded month and day picked in GetTime's listener, overwritten on each
     * selection.
     */
    private var nqMonth: String? = null
    private var nqDay: String? = null

    /**
     *  parse string to date
     */
    @Throws(ParseException::class)
    fun parseStringDate(dates: String?, format: String?): Date {
        return SimpleDateFormat(format).parse(dates)
    }

    fun getDate(): String {
        return getDate(ALL_FORMAT_LINE)
    }


    fun getDate(format: String?): String {
        formatBuilder = SimpleDateFormat(format)
        return formatBuilder!!.format(Date())
    }

    fun formatDate(time: Long, format: String?): String {
        // The time argument is in seconds and is multiplied by 1000 for Date's millisecond
        // constructor, so 1 becomes 1000 ms.
        return SimpleDateFormat(format).format(Date(time * 1000))
    }

    fun formatDate(date: Date?, format: String?): String {
        return SimpleDateFormat(format).format(date)
    }

    fun formatDate(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT).format(date)
    }


    fun formatDateDot(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_DOT).format(date)
    }

    fun formatTime(date: Date?): String {
        return SimpleDateFormat(TIME_FORMAT).format(date)
    }

    fun formatDay(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_DAY).format(date)
    }

    fun formatMonthDay(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_MONTH_DAY).format(date)
    }

    /**
     * 日期比较
     */
    fun dateCompare(s1: String?, s2: String?): Int {
        // Both strings must match DEFAULT_FORMAT, since one shared parser reads them both.
        formatBuilder = SimpleDateFormat(DEFAULT_FORMAT)
        var bjn: Date? = null
        var en: Date? = null
        try {
            bjn = formatBuilder!!.parse(s1)
            en = formatBuilder!!.parse(s2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // 相差的天数
        val l: Long = en!!.time - bjn!!.time
        // Divides the millisecond difference by 86,400,000 and truncates toward zero. If s2 is 36
        // hours after s1 this gives 1, and if s2 is before s1 the count is negative.
        return (l / (1000 * 60 * 60 * 24)).toInt()
    }


    /**
     * 获取当月第一天
     */
    fun getMonthStart(): String {
        val cal = GregorianCalendar()
        // Only the day changes, so the result keeps the current year and month.
        cal[Calendar.DAY_OF_MONTH] = 1
        return formatDate(cal.time)
    }

    /**
     * 获取当月最后一天
     */
    fun getMonthEnd(): String {
        val cal = GregorianCalendar()
        cal.add(Calendar.MONTH, 1)
        // Day 0 of the next month resolves to the last day of the current one. From any day in a
        // February, the add gives March and day 0 gives the last day of February.
        cal[Calendar.DAY_OF_MONTH] = 0
        return formatDate(cal.time)
    }

    fun getDayNew(): String {
        val calendar = Calendar.getInstance()
        return formatDate(calendar.time)

    }

    /**
     * 获取N天后的日期
     */
    fun getDateAfter(date: Date, day: Int): String {
        val c: Calendar = Calendar.getInstance()
        c.time = date
        // Overflow carries into later months, so day 30 of a 31-day month plus 5 becomes day 4 of
        // the next month. A negative day moves backward.
        c[Calendar.DAY_OF_MONTH] = c.get(Calendar.DAY_OF_MONTH) + day
        return formatDateDot(c.time)
    }

    private var formatBuilder: SimpleDateFormat? = null

    /**
     * 获取某年的第一天和最后一天
     */
    fun getCurrYearFirst(year: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Clearing resets every field, so setting only YEAR yields midnight of the first day of
        // that year in the default time zone.
        calendar.clear()
        calendar[Calendar.YEAR] = year
        val currYearFirst = calendar.time
        return currYearFirst
    }

    fun getCurrYearLast(year: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        // A roll from day 1 wraps to the year's last day without changing YEAR, whereas add would
        // step into the previous year. The result is midnight at the start of that day.
        calendar.roll(Calendar.DAY_OF_YEAR, -1)
        val currYearLast = calendar.time
        return currYearLast
    }


    /**
     * 将毫秒时长格式化为分和秒
     */
    @SuppressLint("DefaultLocale")
    fun formatDurationTime(duration: Long): String {
        // Minutes are whole minutes, and seconds are the remainder within the minute. For example,
        // 125000 ms gives minutes 2 and seconds 125 - 120 = 5.
        return String.format(
            Locale.getDefault(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES
                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }


    fun GetTime(context: Context?, data: String, editText: EditText) {
        // The split must yield at least three integer parts in year, month, day order, or indexing
        // or toInt throws.
        val split = data.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toTypedArray()
        val year = split[0].toInt()
        // DatePickerDialog takes zero-based months, and the listener adds 1 back to month1.
        val month = split[1].toInt() - 1
        val day = split[2].toInt()
        val onDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
                val num = month1 + 1
                // 月
                nqMonth = if (num < 10) {
                    // Values below 10 get a decoded prefix before the number.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + num
                } else {
                    num.toString()
                }
                // 日
                nqDay = if (dayOfMonth < 10) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dayOfMonth
                } else {
                    dayOfMonth.toString()
                }
                editText.setText("$year1-$nqMonth-$nqDay")
            }

        // A null context throws here, before any dialog is shown.
        DatePickerDialog(context!!, onDateSetListener, year, month, day).show()

    }

    //检查广告的时间间隔M, 是否大于outMin
    fun isOverspedMin(adPreLoadTime: Long, outMin: Int): Boolean {
        // Elapsed time is truncated to whole minutes and must strictly exceed outMin. With outMin
        // 5, 5 min 59 s gives false. A zero or negative adPreLoadTime also gives false.
        return (System.currentTimeMillis() - adPreLoadTime) / (60 * 1000) > outMin && adPreLoadTime > 0
    }

    fun isOverspedMin2(adPreLoadTime: Long, outMin: Int): Boolean {
        // A zero time counts as already expired, the opposite of isOverspedMin.
        if (adPreLoadTime == 0L) {
            return true
        }
        return (System.currentTimeMillis() - adPreLoadTime) / (60 * 1000) > outMin
    }

    fun ms2HMS(_ms: Int): String? {
        var ms = _ms
        var HMStime: String? = ""
        // For 3725000 ms this gives 3725 s, which splits into hour 1, minute 2 and second 5. Each
        // part below 10 gets the decoded prefix.
        ms /= 1000
        val hour = ms / 3600
        val minute = ms % 3600 / 60
        ms = ms % 60
        var second = ms.toString()
        var hourS = hour.toString()
        var minS = minute.toString()
        if (ms < 10) {
            second = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second
        }
        if (hour < 10) {
            hourS = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hourS
        }
        if (minute < 10) {
            minS = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minS
        }
        HMStime = "$hourS:$minS:$second"
        return HMStime
    }
}

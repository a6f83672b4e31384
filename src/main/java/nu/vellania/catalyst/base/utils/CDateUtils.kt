/*
 * Converts between epoch milliseconds and formatted strings, and compares stamps by calendar day.
 * Parsing and formatting swallow exceptions and return 0 or an empty string. isSameDay builds on
 * stampToDate, and getTimeRelation builds on isSameDay.
 */
package nu.vellania.catalyst.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ad.nativead.support.StringDecoder

object CDateUtils {
    const val DAY: Long = 24 * 60 * 60 * 1000
    const val HOUR: Long = 60 * 60 * 1000
    const val MINUTE: Long = 60 * 1000
    const val SECOND: Long = 1000

    /**
     * String -->date
     */
    fun dateToStamp(time: String, type: String): Long {
        // Stays 0 if parsing fails, so bad input cannot be told apart from the epoch itself.
        var timeStamp: Long = 0
        try {
            val dateFormat = SimpleDateFormat(type, Locale.US)
            val date: Date = dateFormat.parse(time)
            timeStamp = date.getTime()
        } catch (e: Exception) {
        }
        return timeStamp
    }

    /**
     * date-->String
     */
    fun stampToDate(stap: Long, type: String): String {
        return try {
            // Each call builds its own formatter, so callers never share a SimpleDateFormat, which
            // is not thread-safe.
            SimpleDateFormat(type, Locale.US).format(Date(stap))
        } catch (e: Exception) {
            ""
        }
    }

    fun getCurrentTime(): String {
        // Uses the default locale, unlike the Locale.US formatters elsewhere in this object.
        return SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).
            format(Date())
    }

    /**
     * 判断两个日期是同一天
     *
     * @param targetMills  时间戳
     * @param currentMills 时间戳
     * @return 两个日期是否是同一天
     */
    fun isSameDay(targetMills: Long, currentMills: Long = System.currentTimeMillis()): Boolean {
        try {
            val m1 = stampToDate(targetMills, StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
            val m2 = stampToDate(currentMills, StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
            // Both stamps are formatted with the same decoded pattern, and the days match only
            // when both strings are non-empty and equal.
            return m1.isNotEmpty() && m2.isNotEmpty() && m1 == m2
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 获取两个时间差的天数
     */
    fun daysBetween(startTime: Long, endTime: Long): Int {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.timeInMillis = startTime
        val toCalendar = Calendar.getInstance()
        toCalendar.timeInMillis = endTime
        // Truncating both calendars to midnight in the default time zone makes the result count
        // calendar days rather than elapsed 24-hour spans.
        fromCalendar[Calendar.HOUR_OF_DAY] = 0
        fromCalendar[Calendar.MINUTE] = 0
        fromCalendar[Calendar.SECOND] = 0
        fromCalendar[Calendar.MILLISECOND] = 0
        toCalendar[Calendar.HOUR_OF_DAY] = 0
        toCalendar[Calendar.MINUTE] = 0
        toCalendar[Calendar.SECOND] = 0
        toCalendar[Calendar.MILLISECOND] = 0
        // Rounding absorbs 23- or 25-hour days around daylight-saving changes; for example, 23h /
        // 24h = 0.958 rounds to 1.
        return Math.round((toCalendar.timeInMillis - fromCalendar
            .timeInMillis) / (1000 * 60 * 60 * 24.0)).toInt()
    }

    /**
     *  获取相对当前时间的时间状态
     *
     *  @return 返回 0:  同一天，当前时间18点之前
     *              返回 1:  同一天，当前时间18点及之后
     *              返回 2:  不是同一天
     */
    fun getTimeRelation(attrTime: Long): Int {
        val now = System.currentTimeMillis()
        //同一天
        if (isSameDay(attrTime, now)) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            // Checks the current hour, not attrTime: hours 0 through 17 give 0, and 18:00 onward
            // gives 1.
            return if(calendar[Calendar.HOUR_OF_DAY] in 0..17) 0 else 1
        } else {
            //不同天
            return 2
        }
    }
}

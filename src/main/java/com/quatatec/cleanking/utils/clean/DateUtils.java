/*
 * Date and time helpers that read fields from a Date through a fresh default-zone Calendar, test
 * timestamps against elapsed minutes or today's start, and build display strings with
 * SimpleDateFormat or hand-padded pieces. Every method is static and shares no state, so they can
 * be called in any order.
 */
package com.quatatec.cleanking.utils.clean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ad.nativead.support.StringDecoder;

public class DateUtils {

    //检查距上次时间是否已经超过指定分钟数
    public static boolean checkTimeOver(long lastPushTime, int minute) {
        // The window is minutes converted to milliseconds, so minute=5 adds 300000 ms, and the
        // comparison is strict: a time exactly at the boundary returns false.
        if (lastPushTime + 1000 * 60 * minute < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }
    public static int getDay(Date date) {
        return getInteger(date, Calendar.DATE);
    }

    /**
     * Returns 0 when date is null, so callers get 0 for day or year, and getMonth gets 1.
     */
    private static int getInteger(Date date, int dateType) {
        Calendar calendar = Calendar.getInstance();
        int retValue = 0;
        if (date != null) {
            calendar.setTime(date);
            retValue = calendar.get(dateType);
        }
        return retValue;
    }

    public static int getMonth(Date date) {
        int month = getInteger(date, Calendar.MONTH);
        // Calendar months are zero-based, so January reads as 0 and is returned as 1.
        return month + 1;
    }

    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dateString = formatter.format(currentTime);
        return dateString;
    }
    public static String getStringMillisDate() {
        Date currentTime = new Date();
        // The code matches getStringDate, so the two results differ only through the pattern
        // string passed in.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dateString = formatter.format(currentTime);
        return dateString;
    }
    public static long getTodayStartTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // MILLISECOND is not reset, so the result keeps the current millisecond-of-second.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }
    public static int getYear(Date date) {
        return getInteger(date, Calendar.YEAR);
    }

    public static ArrayList<String> getYears(int start, int end) {
        ArrayList<String> years = new ArrayList<String>();
        // Start is inclusive and end is exclusive: getYears(2000, 2003) yields three entries, and
        // start >= end yields an empty list.
        for (int i = start; i < end; i++) {
            years.add(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return years;
    }

    //判断两个时间戳是否同一天
    public static boolean isDaySame(long time1, long time2) {
        SimpleDateFormat sf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both stamps use one pattern in the default zone, so they match only when every field
        // that pattern prints is equal.
        String date1 = sf.format(time1);
        String date2 = sf.format(time2);
        if (date1.equals(date2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断指定时间是否为今天
     */
    public static boolean isToday(long time) {
        Calendar calendar = Calendar.getInstance();

        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        todayStart.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        todayStart.set(Calendar.DATE, calendar.get(Calendar.DATE));
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);

        calendar.setTimeInMillis(time);
        // Strictly after today's start, so any later time, including a future day, returns true.
        return calendar.after(todayStart);
    }

    // hh: 小时, ss: 分钟, mm: 秒
    public static String timeFormat(Long timeSec) {
        // Unboxing a null timeSec throws NullPointerException here. Despite the names, hh ends up
        // as hours, ss as minutes and mm as seconds.
        long lessHour = timeSec % (60*60);
        long hh = 0;
        long mm = 0;
        long ss = 0;
        if (timeSec >= 24*60*60) {
            // Days only serve to find the remainder; they never reach the output, so an exact
            // multiple of a day formats as all zeros.
            long days = timeSec / (24*60*60);
            long lessDay = timeSec % (24*60*60);
            if (lessDay == 0) {
                hh = 0;
                mm = 0;
                ss = 0;
            } else {
                // Example: 90061 gives days=1 and lessDaySec=3661, so hh=1; lessHour=61 gives ss=1
                // and mm=1.
                Long lessDaySec = timeSec - days*24*60*60;
                if (lessDaySec >= 60*60 && lessDaySec < 24*60*60) {
                    hh = lessDaySec / (60*60);
                    if (lessHour == 0) {
                        mm = 0;
                        ss = 0;
                    } else {
                        if (lessHour < 60) {
                            mm = lessHour;
                            if (lessHour < 60) {
                                ss = 0;
                            }
                        } else {
                            ss = lessHour / 60;
                            mm = lessHour % 60;
                            if (mm == 0) {
                                mm = 0;
                            }
                        }

                    }
                } else {
                    mm = 0;
                    hh = 0;
                    ss = 0;
                    if (lessDaySec < 60*60) {
                        // A remainder under an hour: 125 gives ss=2 minutes and mm=5 seconds.
                        ss = lessDaySec / 60;
                        if (lessDaySec % 60 != 0) {
                            mm = lessDaySec % 60;
                        } else {
                            mm = 0;
                        }


                    }
                }

            }
        } else if (timeSec >= 60*60 && timeSec < 24*60*60) {
            // Example: 3725 gives hh=1, lessHour=125, then ss=2 and mm=5.
            hh = timeSec / (60*60);
            if (lessHour == 0) {
                mm = 0;
                ss = 0;
            } else {
                if (lessHour < 60) {
                    mm = lessHour;
                    if (lessHour < 60) {
                        ss = 0;
                    }
                } else {
                    ss = lessHour / 60;
                    mm = lessHour % 60;
                    if (mm == 0) {
                        mm = 0;
                    }
                }
            }
        } else {
            mm = 0;
            hh = 0;
            ss = 0;
            if (timeSec < 60*60) {
                ss = timeSec / 60;
                if (timeSec % 60 != 0) {
                    mm = timeSec % 60;
                } else {
                    mm = 0;
                }

            }
        }
        StringBuffer sb = new StringBuffer();
        // Each part below 10 gets a prefix, and the three parts are joined by separators in hh,
        // ss, mm order.
        sb.append(hh < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + hh : hh).append(StringDecoder.decode(new byte[]{}, new byte[]{})).
                append(ss < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + ss : ss).append(StringDecoder.decode(new byte[]{}, new byte[]{})).
                append(mm < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + mm : mm);
        return sb.toString();
    }

}

/*
 * Converts between date strings, Date objects and epoch timestamps, and computes day and second
 * differences. Two shared formatters, one for yyyy-MM-dd and one for yyyy-MM-dd HH:mm:ss, are
 * fixed to GMT+8 in the static block, so string parsing and formatting happen in that zone. The
 * day-shifting methods parse with the date-only formatter, move a Calendar and format the result
 * back. formatDuration uses secondsBetween and splits the interval into days, hours, minutes and
 * seconds.
 */
package com.lorvolia.quicktouch.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateUtils
 */

public class DateUtils {

    /**
     * Date-only formatter shared by the comparison and day-shifting methods; dateTimeFormat below
     * serves the second-level methods.
     */
    static private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    static private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    static {
        // Setting GMT+8 here means a parsed date string denotes midnight in GMT+8 rather than in
        // the device zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    }

    /**
     * Formats an epoch-millisecond timestamp with the caller's pattern in GMT+8; a null timestamp
     * gives an empty string.
     */
    public static String formatTimestamp(Long timestamp, String formatPattern) {

        if (timestamp == null) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        String result = "";
        // A zero timestamp is treated as unset and gives an empty string instead of the epoch
        // instant; a failure inside format is printed and also leaves the empty string.
        if (timestamp != 0L) {
            try {
                result = dateFormat.format(timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getPreviousDay(String day) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dateFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day1 = c.get(Calendar.DATE);
        // Calendar is lenient by default, so setting DATE to one less rolls back over month and
        // year ends, e.g. day 1 becomes the last day of the previous month.
        c.set(Calendar.DATE, day1 - 1);

        String dayAfter = dateFormat.format(c.getTime());
        return dayAfter;
    }

    /**
     * 判断第一个日期是否在第二个日期之后，返回true
     */
    public static boolean isAfterDate(String date1, String date2) {
        // Strict comparison of the parsed millisecond values; a null or empty argument, or a
        // string that fails to parse, gives false.
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return false;
        }

        if (date2.equals("")) {
            return true;
        }
        long value1 = 0;
        long value2 = 0;

        try {
            value1 = dateFormat.parse(date1).getTime();
            value2 = dateFormat.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // Equal dates return false, unlike isOnOrAfter, where the same day passes.
        if (value1 <= value2) {
            return false;
        }

        return true;
    }

    /**
     * 比较date1是否不小于date2
     */
    public static boolean isOnOrAfter(String date1, String date2) {

        // A null or empty argument gives false before any parsing.
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return false;
        }

        if (date2.equals("")){
            return true;
        }

        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(date1);
            d2 = dateFormat.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a strictly earlier date1 fails, so the same day counts as on or after.
        if (d1.getTime() < d2.getTime()) {
            return false;
        }

        return true;
    }


    /**
     * 计算两个日期之间的天数
     */
    public static int daysBetween(Date date1, Date date2) {
        // Counts calendar days from date1 to date2 using day-of-year and year, so the time of day
        // is ignored.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);

        // Across years, the length of each year from year1 up to but excluding year2 is summed and
        // the day-of-year difference added, e.g. day 360 of a 365-day year to day 5 of the next
        // gives 365 + (5 - 360) = 10.
        if (year1 != year2) {
            int days = 0;
            for (int i = year1; i < year2; i++) {
                // Leap year when divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    days += 366;
                } else {
                    days += 365;
                }

            }
            return days + (day2 - day1);
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }

    }

    /**
     * 计算两个时间之间相差的秒数
     */
    public static int secondsBetween(String time1, String time2) {
        // Parses both strings as yyyy-MM-dd HH:mm:ss and hands the Dates to the overload below; a
        // parse failure is logged and returns 0.
        int seconds = 0;
        try {
            seconds = secondsBetween(dateTimeFormat.parse(time1), dateTimeFormat.parse(time2));
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("time", "计算错误：" + e.toString());
        }
        return seconds;
    }

    public static int secondsBetween(Date date1, Date date2) {

        long time1 = date1.getTime();
        long time2 = date2.getTime();
        // Result is time2 minus time1, so it is negative when date2 is earlier, and integer
        // division truncates toward zero, e.g. 1999 ms gives 1.
        int seconds = (int) ((time2 - time1) / 1000);
        return seconds;
    }

    /**
     * 取得一个日期之后一天的日期，格式为String，yyyy-MM-dd
     */
    public static String getNextDay(String day) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dateFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        c.setTime(date);
        int day1 = c.get(Calendar.DATE);
        // Same lenient rollover as getPreviousDay, so the last day of a month plus one becomes the
        // 1st of the next.
        c.set(Calendar.DATE, day1 + 1);

        String dayAfter = dateFormat.format(c.getTime());
        return dayAfter;
    }

    /**
     * 取得一个日期之后day的日期，格式为String，yyyy-MM-dd
     *
     * @param day 要计算的日期
     * @param num 加的天数，可以为负数
     */
    public static String addDays(String day, int num) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dateFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        c.setTime(date);
        int day1 = c.get(Calendar.DATE);
        // num may be negative or longer than a month, since Calendar normalizes, e.g. day 30 plus
        // 5 in a 31-day month gives day 4 of the next month.
        c.set(Calendar.DATE, day1 + num);

        String dayAfter = dateFormat.format(c.getTime());
        return dayAfter;
    }

    /**
     * 获取30天之前的日期
     */
    public static Integer[] getDateThirtyDaysAgo() {
        // Returns year, month and day as three Integers; if the formatted text does not split into
        // three parts or anything throws, the unset elements stay null.
        Integer[] result = new Integer[3];
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -30);

            // Unlike the shared formatters, this local one uses the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formatDate = dateFormat.format(cal.getTime());
            String[] dates = formatDate.split("-");
            if (dates.length == 3) {
                result[0] = Integer.valueOf(dates[0]);
                result[1] = Integer.valueOf(dates[1]);
                result[2] = Integer.valueOf(dates[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取num天之后的日期
     */
    public static Integer[] getDateAfterDays(int num) {
        // Same steps as getDateThirtyDaysAgo but with a caller-chosen offset, which may be
        // negative.
        Integer[] result = new Integer[3];
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, num);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formatDate = dateFormat.format(cal.getTime());
            String[] dates = formatDate.split("-");
            if (dates.length == 3) {
                result[0] = Integer.valueOf(dates[0]);
                result[1] = Integer.valueOf(dates[1]);
                result[2] = Integer.valueOf(dates[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatDuration(String strDate1, String strDate2){

        try {
            Date date1 = dateTimeFormat.parse(strDate1);
            Date date2 = dateTimeFormat.parse(strDate2);
            int diff = secondsBetween(date1, date2);

            // Splits the second count into units, e.g. 90061 seconds gives 1 day, 1 hour, 1 minute
            // and 1 second.
            long days = diff / (24 * 3600);
            long hours = diff % (24 * 3600) / 3600;
            long minutes = diff % (24 * 3600) % 3600 / 60;
            long seconds = diff % (24 * 3600) % 3600 % 60;

            // Leading units are dropped while zero: days appear only when positive, hours only
            // when positive, while minutes and seconds always appear.
            if (days > 0){
                return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
            }

            if (hours > 0){
                return hours + "小时" + minutes + "分" + seconds + "秒";
            }

            Log.i("time", "date1:" + strDate1);
            Log.i("time", "date2:" + strDate2);
            Log.i("time", "diff:" + diff);
            Log.i("time", "分:" + minutes);
            Log.i("time", "秒:" + seconds);
            return minutes + "分" + seconds + "秒";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when either string fails to parse, giving a dash.
        return "-";
    }
}

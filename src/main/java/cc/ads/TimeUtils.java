/*
 * Static date helpers. A relative-time formatter picks the largest whole unit, from minutes up to
 * months, and otherwise falls back to a formatted date. Calendar checks cover same day, same
 * month, yesterday and older than N days. Every label, suffix and pattern is produced in the
 * static block by StringDecoder. Each formatting call builds its own SimpleDateFormat in the
 * default locale and time zone, so no formatter is shared between threads.
 */
package cc.ads;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class TimeUtils {

    public static final String DATE_PATTERN;
    public static String MINUTE_SUFFIX;
    public static String HOUR_SUFFIX;
    public static String DAY_SUFFIX;
    public static String MONTH_SUFFIX;
    public static String JUST_NOW;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        DATE_PATTERN = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        MINUTE_SUFFIX = StringDecoder.decode("");
        HOUR_SUFFIX = StringDecoder.decode("");
        DAY_SUFFIX = StringDecoder.decode("");
        MONTH_SUFFIX = StringDecoder.decode("");
        JUST_NOW = StringDecoder.decode("");
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    }

    /**
     * 获取相对时间字符串
     *
     * @param createTime 创建时间
     * @param now        当前时间
     */
    public static String getRelativeTime(long createTime, long now) {

        // A value under 100,000,000,000 is treated as seconds and scaled to milliseconds; for
        // example, 1,700,000,000 becomes 1,700,000,000,000.
        if(now < 100000000000L) {
            now = now * 1000;
        }

        // createTime is scaled when it is under 1,000,000,000,000, a cutoff ten times the one used
        // for now.
        if(createTime < 1000000000000L){
            createTime = createTime * 1000;
        }
        // delta is in whole seconds, truncated toward zero. A delta of zero or less matches none
        // of the unit ranges below and reaches the date fallback.
        long delta = (now - createTime) / 1000;

        if (delta > 0 && delta < 60) {//1分钟之内
            return JUST_NOW;
        } else {
            long minutes = delta / 60;
            // Minutes run from 1 to 60 inclusive, so deltas from 3,600 s to 3,659 s read as 60
            // minutes; hours start at 3,660 s.
            if (minutes >= 1 && minutes <= 60) {
                return String.valueOf(minutes) + MINUTE_SUFFIX;
            }

            long hours = delta / (60 * 60);
            if (hours >= 1 && hours < 24) {
                return String.valueOf(hours) + HOUR_SUFFIX;
            }

            long days = delta / (60 * 60 * 24);
            if (days >= 1 && days < 30) {
                return String.valueOf(days) + DAY_SUFFIX;
            }

            // A month counts as 30 days: 2,592,000 s gives 1 month, and 12 months (31,104,000 s)
            // or more go to the date fallback.
            long months = delta / (60 * 60 * 24 * 30);
            if (months >= 1 && months < 12) {
                return String.valueOf(months) + MONTH_SUFFIX;
            }

            String nowString = formatWithPattern(now, StringDecoder.decode(""));
            String oldString = formatDate(createTime, StringDecoder.decode(""));
            if (nowString.equals(oldString)) {
                return formatWithPattern(createTime, DATE_PATTERN);
            } else {
                return formatWithPattern(createTime, DATE_PATTERN);
            }
        }
    }

    public static String formatDate(long timestamp, String format) {
        return formatWithPattern(timestamp, format);
    }

    public static boolean isBeforeDays(long timestamp, int days) {
        //手机当前时间
        Calendar currenctDate = Calendar.getInstance();
        Date currenctTime = new Date(System.currentTimeMillis());
        currenctDate.setTime(currenctTime);

        //当前时间对比的时间
        Calendar publishDate = Calendar.getInstance();
        Date publishTime = new Date(timestamp);
        publishDate.setTime(publishTime);

        //比当前时间早 days 天的那一天（可跨年）
        currenctDate.add(Calendar.DAY_OF_YEAR, -days);
        return publishDate.get(Calendar.YEAR) < currenctDate.get(Calendar.YEAR)
                || publishDate.get(Calendar.YEAR) == currenctDate.get(Calendar.YEAR)
                && publishDate.get(Calendar.DAY_OF_YEAR) < currenctDate.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long time1, long time2) {
        Date date1 = new Date();
        date1.setTime(time1);
        Date date2 = new Date();
        date2.setTime(time2);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        // Compares calendar dates in the default time zone, not 24-hour distance: 23:59 and 00:01
        // the next morning count as different days.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE);
    }

    public static boolean isSameMonth(long time1, long time2) {
        Date date1 = new Date();
        date1.setTime(time1);
        Date date2 = new Date();
        date2.setTime(time2);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    public static boolean isYesterday(long timestamp) {
        //手机当前时间
        Calendar currenctDate = Calendar.getInstance();
        Date currenctTime = new Date(System.currentTimeMillis());
        currenctDate.setTime(currenctTime);

        //当前时间对比的时间
        Calendar publishDate = Calendar.getInstance();
        Date publishTime = new Date(timestamp);
        publishDate.setTime(publishTime);

        // Requires the same year, so on 1 January a timestamp from 31 December does not count as
        // yesterday.
        return publishDate.get(Calendar.YEAR) == currenctDate.get(Calendar.YEAR)
                && publishDate.get(Calendar.DAY_OF_YEAR) - currenctDate.get(Calendar.DAY_OF_YEAR) == -1;
    }

    public static String formatWithPattern(long timestamp, String format) {
        // Throws IllegalArgumentException when the pattern is not valid for SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestamp));
    }

}

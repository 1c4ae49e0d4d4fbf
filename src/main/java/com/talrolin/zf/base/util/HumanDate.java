/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short relative Chinese label when it is under a
 * day old, and otherwise returns the original text or only its date part. parseTime sends epoch
 * milliseconds down the same path by first formatting them in that pattern.
 */
package com.talrolin.zf.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HumanDate {

    private static final long ONE_SECOND = 1000L;

    private static final long ONE_MINUTE = 60 * ONE_SECOND;

    private static final long ONE_HOUR = 60 * ONE_MINUTE;

    private static final long ONE_DAY = 24 * ONE_HOUR;

    private static final String ONE_SECOND_AGO = "秒前";

    private static final String ONE_MINUTE_AGO = "分钟前";

    private static final String ONE_HOUR_AGO = "小时前";

    private static final String ONE_DAY_AGO = "天前";


    public static String format(String str,boolean onlyDate) {

        if (str == null || str.equals("")) {
            return "";
        }

        // A new formatter is made on each call; parsing uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"
                , Locale.CHINA);
        Date date;
        try {

            date = formatter.parse(str);
            if (date == null)
                return "";

            // Example: 90 minutes ago gives 5,400,000 ms, which fails the hour test (3,600,000)
            // but passes the day test, and 5400/60/60 = 1 gives "1小时前". A future time gives a
            // negative value and falls into the seconds branch.
            long temp = (new Date().getTime() - date.getTime());
            if (temp < ONE_MINUTE) {
                long seconds = toSeconds(temp);
                // The clamp turns 0 and negative values into 1, so the label never reads 0.
                seconds = seconds > 0 ? seconds : 1;
                return seconds + ONE_SECOND_AGO;
            }
            if (temp < ONE_HOUR) {
                long minutes = toMinutes(temp);
                minutes = minutes > 0 ? minutes : 1;
                return minutes + ONE_MINUTE_AGO;
            }
            if (temp < ONE_DAY) {
                long hours = toHours(temp);
                hours = hours > 0 ? hours : 1;
                return hours + ONE_HOUR_AGO;
            }

            // substring(0, 10) keeps the "yyyy-MM-dd" part of well-formed input.
            return onlyDate?str.substring(0, 10):str;
        } catch (ParseException e) {
            return "";
        }

    }

    /**
     * 时间戳转换
     */
    public static String parseTime(long cc_time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"
                , Locale.CHINA);
        String time = formatter.format(new Date(cc_time));
        // onlyDate is true, so anything a day or more old shows only its date.
        return format(time,true);
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

}

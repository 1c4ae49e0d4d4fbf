/*
 * String helpers that cut the date or time part out of a "yyyy-MM-dd HH:mm:ss" style text and pad
 * single-digit numbers.
 */
package com.talrolin.zf.base.util;

/**
 * 日期工具包
 */
public class DateUtil {
    public static String onlyDate(String datetime){
        if(datetime==null||datetime.equals("")){return "";}
        try {
            // Keeps the first 10 characters; text shorter than 10 throws here, and the catch
            // returns it unchanged.
            datetime = datetime.substring(0, 10);
        }catch (Exception ignored){}
        return datetime;
    }
    public static String onlyTime(String datetime){
        if(datetime==null||datetime.equals("")){return "";}
        try {
            // Drops the first 11 characters (date plus separator); exactly 11 characters gives "",
            // and shorter text comes back unchanged.
            datetime = datetime.substring(11);
        }catch (Exception ignored){}
        return datetime;
    }

    public static String formatDateNum(int date){
        // Pads to two digits: 5 becomes "05", while 12 stays "12".
        if(date<10){
            return "0"+date;
        }
        return date+"";
    }

}

/*
 * Maps a law level code to its display name; only 6 through 9 have their own names, and every
 * other value, including 0, yields 其他.
 */
package com.talrolin.zf.base.factory;

/**
 * 法律数据factory
 */

public class LawsFactory {


    public static String getLawLevel(int level) {
        switch (level) {
            case 6:
                return "条例";
            case 7:
                return "办法";
            case 8:
                return "法规";
            case 9:
                return "法律";
            default:
                return "其他";
        }
    }
}

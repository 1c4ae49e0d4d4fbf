/*
 * Checks HumanDate's relative wording and DateUtil's string slicing against timestamps in
 * yyyy-MM-dd HH:mm:ss form. Any other shape, null or empty input gives an empty string.
 */
package com.talrolin.zf.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatesRulesTest {

    /**
     * Formats the moment ms milliseconds before now, so each case is measured from the clock at
     * call time.
     */
    private static String ago(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - ms));
    }

    @Test
    public void humanDateCountsSecondsMinutesHoursThenShowsTheDate() {
        assertEquals("1秒前", HumanDate.format(ago(0), true));
        assertTrue(HumanDate.format(ago(30_000), true).matches("3[01]秒前")); // the text drops milliseconds
        assertEquals("5分钟前", HumanDate.format(ago(5 * 60_000 + 500), false));
        assertEquals("3小时前", HumanDate.format(ago(3 * 3_600_000 + 500), false));
        // Three days back is past the relative range, so the date itself is shown: only its first
        // ten characters when the flag is true, the full text when it is false.
        String old = ago(3L * 86_400_000);
        assertEquals(old.substring(0, 10), HumanDate.format(old, true));
        assertEquals(old, HumanDate.format(old, false));
        assertEquals("", HumanDate.format("2024/06/01", true));
        assertEquals("", HumanDate.format(null, true));
        assertEquals("", HumanDate.format("", false));
        assertEquals("1秒前", HumanDate.parseTime(System.currentTimeMillis()));
    }

    @Test
    public void dateUtilSplitsDateAndTimeAndPadsNumbers() {
        // A full timestamp splits at the space into date and time; shorter input is returned
        // unchanged.
        assertEquals("2024-06-01", DateUtil.onlyDate("2024-06-01 09:30:00"));
        assertEquals("09:30:00", DateUtil.onlyTime("2024-06-01 09:30:00"));
        assertEquals("2024", DateUtil.onlyDate("2024")); // too short: kept as it is
        assertEquals("2024", DateUtil.onlyTime("2024"));
        assertEquals("", DateUtil.onlyDate(null));
        assertEquals("", DateUtil.onlyTime(""));
        assertEquals("07", DateUtil.formatDateNum(7));
        assertEquals("12", DateUtil.formatDateNum(12));
    }
}

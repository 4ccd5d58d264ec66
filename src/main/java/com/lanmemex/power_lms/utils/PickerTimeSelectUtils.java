package com.lanmemex.power_lms.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Day tests for the time pickers. Days are passed as "year-month-day" text, unpadded or padded,
 * e.g. "2024-3-5".
 */
public class PickerTimeSelectUtils {

    private static final String DAY_PATTERN = "yyyy-M-d";

    /**
     * Whether day is today's date.
     */
    public static boolean IsToday(String day) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new SimpleDateFormat(DAY_PATTERN).parse(day));
        return cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == pre.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether the start of day lies before now. Today counts as before too, so callers test
     * IsToday first. Unreadable text gives false.
     */
    public static boolean isBefore(String day) {
        try {
            Date date = new SimpleDateFormat(DAY_PATTERN).parse(day);
            return date.before(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Number of days in the month of day: "2024-2-1" gives 29. Unreadable text gives 0.
     */
    public static int getDaysOfMonth(String day) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new SimpleDateFormat(DAY_PATTERN).parse(day));
            return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Weekday name for 0 (Sunday) to 6 (Saturday), i.e. Calendar.DAY_OF_WEEK - 1.
     */
    public static String weekStr(int mWay) {
        final String weekDay[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDay[mWay];
    }
}

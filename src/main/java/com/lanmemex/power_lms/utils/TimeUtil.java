package com.lanmemex.power_lms.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time texts in the server's "yyyy-MM-dd HH:mm:ss" form, and durations written out in days,
 * hours, minutes and seconds ("1天2小时3分4秒").
 */
public class TimeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final Pattern DURATION_PART = Pattern.compile("(\\d+)(天|小时|分|秒)");

    private static long toMillis(String time) throws ParseException {
        return new SimpleDateFormat(PATTERN).parse(time).getTime();
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime2() {
        return new SimpleDateFormat(PATTERN).format(new Date());
    }

    /**
     * Compares two time texts: negative when time1 is earlier, 0 when equal, positive when later.
     * Texts that are not times are compared as plain text.
     */
    public static int compareToTime(String time1, String time2) {
        try {
            return Long.compare(toMillis(time1), toMillis(time2));
        } catch (ParseException e) {
            return time1.compareTo(time2);
        }
    }

    /**
     * Time elapsed from time2 to time1 (null time1 means now), in brackets and to the minute, for
     * appending to a status: "(2天3小时5分)". Unreadable or future times give "".
     */
    public static String differentDaysByMillisecond(String time1, String time2) {
        try {
            long end = time1 == null ? System.currentTimeMillis() : toMillis(time1);
            long seconds = (end - toMillis(time2)) / 1000;
            if (seconds < 0) {
                return "";
            }
            long days = seconds / 86400;
            long hours = seconds % 86400 / 3600;
            long minutes = seconds % 3600 / 60;
            StringBuilder sb = new StringBuilder("(");
            if (days > 0) {
                sb.append(days).append("天");
            }
            if (days > 0 || hours > 0) {
                sb.append(hours).append("小时");
            }
            sb.append(minutes).append("分)");
            return sb.toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Duration from time2 to time1 written out, e.g. "1小时5分20秒".
     */
    public static String differentDaysByMillisecond2(String time1, String time2) {
        return secondsToTime((int) differentDaysByMillisecond3(time1, time2));
    }

    /**
     * Seconds from time2 to time1; 0 when either text is unreadable.
     */
    public static long differentDaysByMillisecond3(String time1, String time2) {
        try {
            return (toMillis(time1) - toMillis(time2)) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Whether a written-out duration (as made by differentDaysByMillisecond2) lasts at least
     * minute minutes: ("1小时5分20秒", "5") gives true, ("3分10秒", "5") false.
     */
    public static boolean isCompareToTime(String duration, String minute) {
        long seconds = 0;
        Matcher m = DURATION_PART.matcher(duration);
        while (m.find()) {
            long value = Long.parseLong(m.group(1));
            switch (m.group(2)) {
                case "天":
                    seconds += value * 86400;
                    break;
                case "小时":
                    seconds += value * 3600;
                    break;
                case "分":
                    seconds += value * 60;
                    break;
                default:
                    seconds += value;
                    break;
            }
        }
        return seconds >= Double.parseDouble(minute) * 60;
    }

    /**
     * Seconds written out from the largest non-zero unit down to seconds: 93784 gives
     * "1天2小时3分4秒", 65 gives "1分5秒", 0 gives "0秒".
     */
    public static String secondsToTime(int seconds) {
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }

    /**
     * Seconds of a day as a clock time "HH:mm:ss": 28860 gives "08:01:00".
     */
    public static String secondsToTime2(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Like secondsToTime but never in days: 93784 gives "26小时3分4秒".
     */
    public static String secondsToTime2_Str(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }
}

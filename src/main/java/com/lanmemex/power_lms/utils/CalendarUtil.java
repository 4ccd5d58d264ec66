/*
 * Date helpers built on java.util.Calendar in the default time zone. dayIsWeek labels a day as
 * "M月D日" followed by "今天" or a weekday name from PickerTimeSelectUtils.weekStr. The two month
 * helpers step one month back or forward from a parsed "yyyy-MM" string and return "" if parsing
 * fails. The first-day and last-day checks parse "yyyy年MM月dd日" and throw IllegalArgumentException
 * on text that does not parse.
 */
package com.lanmemex.power_lms.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

    /**
     * Today's fields are read before cal is overwritten. The time of day is kept, and a day past
     * the month's end rolls over leniently, but the label always shows M and D as given.
     */
    public static  String dayIsWeek(int Y,int M,int D){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);//获取月份中的某一天
        cal.set(Calendar.YEAR,Y);
        cal.set(Calendar.MONTH, M-1);//设置月
        cal.set(Calendar.DATE, D);//设置日
        int d = cal.get(Calendar.DAY_OF_WEEK);
        if (year==Y&&M==month&&day==D){
            return M+"月"+D+"日"+" 今天";
        }else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so weekStr receives 0 to 6.
            return M+"月"+D+"日"+" "+PickerTimeSelectUtils.weekStr(d-1);
        }
    }

    /**
     * Returns the month without zero-padding; month 1 of year Y gives "(Y-1)-12". Lenient parsing
     * turns month 13 of Y into January of Y+1 before the step.
     */
    public static String getLastMonth(int year, int month) {
        try {
            SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM");
            Date date = fm.parse(year + "-" + month);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.YEAR, 0);
            cd.add(Calendar.MONTH, -1);
            int resYear = cd.get(Calendar.YEAR);
            int resMonth = cd.get(Calendar.MONTH) + 1;
            return resYear + "-" + resMonth;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //获取下个月
    public static String getPreMonth(int year, int month) {
        try {
            SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM");
            Date date = fm.parse(year + "-" + month);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.YEAR, 0);
            cd.add(Calendar.MONTH, 1);
            int resYear = cd.get(Calendar.YEAR);
            int resMonth = cd.get(Calendar.MONTH) + 1;
            return resYear + "-" + resMonth;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    //判断是否是每月的第一天
    public static boolean isFirstDayOfMonth(String dateStr){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + dateStr, e);
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        // 当天为1号即为本月第一天
        if (calendar.get(Calendar.DATE)==1){
            return true;
        }
        return false;
    }

    //判断是否是每月的最后一天
    public static boolean isLastDayOfMonth(String dateStr){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + dateStr, e);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Checking whether the next day is the 1st handles 28-, 29-, 30- and 31-day months, leap
        // years included, without a month-length table.
        calendar.add(Calendar.DATE, 1);

        // 次日为1号即为本月最后一天
        if (calendar.get(Calendar.DATE)==1){
            return true;
        }
        return false;
    }


}

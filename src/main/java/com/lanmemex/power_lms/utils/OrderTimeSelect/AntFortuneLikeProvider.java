package com.lanmemex.power_lms.utils.OrderTimeSelect;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.lanmemex.power_lms.utils.PickerTimeSelectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Order time wheels: the next 7 days ("今天", "明天", then "3月5日 星期二"), the hours of the
 * chosen day and its minutes in ten-minute steps. Today offers only the hours and minutes still
 * ahead. The find*Index lookups give -1 for a value not in its list.
 */
public class AntFortuneLikeProvider implements LinkageProvider {
    private static final int DAYS = 7;

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<?> provideFirstData() {
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            if (i == 0) {
                days.add("今天");
            } else if (i == 1) {
                days.add("明天");
            } else {
                days.add((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                        + PickerTimeSelectUtils.weekStr(c.get(Calendar.DAY_OF_WEEK) - 1));
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @NonNull
    @Override
    public List<?> linkageSecondData(int firstIndex) {
        List<String> hours = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        int from = firstIndex == 0 ? now.get(Calendar.HOUR_OF_DAY) + (now.get(Calendar.MINUTE) >= 50 ? 1 : 0) : 0;
        for (int h = from; h < 24; h++) {
            hours.add((h < 10 ? "0" + h : "" + h) + "点");
        }
        return hours;
    }

    @NonNull
    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<String> minutes = new ArrayList<>();
        // Only the current hour of today is cut: at 14:23 it offers 30, 40 and 50.
        int from = 0;
        if (firstIndex == 0 && secondIndex == 0) {
            from = (Calendar.getInstance().get(Calendar.MINUTE) / 10 * 10 + 10) % 60;
        }
        for (int m = from; m < 60; m += 10) {
            minutes.add((m < 10 ? "0" + m : "" + m) + "分");
        }
        return minutes;
    }

    public int findFirstIndex(Object firstValue) {
        return provideFirstData().indexOf(firstValue);
    }

    public int findSecondIndex(int firstIndex, Object secondValue) {
        return linkageSecondData(firstIndex).indexOf(secondValue);
    }

    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return linkageThirdData(firstIndex, secondIndex).indexOf(thirdValue);
    }
}

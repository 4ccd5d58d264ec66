// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.Calendar;

/**
 * Year, month, day, hour and minute wheels limited to a start and an end time. The second is
 * kept from the default value.
 */
public class DatimeWheelLayout extends DatimeWheels {

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new boolean[]{true, true, true, true, true, false});
        setRange(null, null, null);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        setDateFormatterInternal(dateFormatter);
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        setTimeFormatterInternal(timeFormatter);
    }

    /** Null start/end: ten years either side of now; null default: the start. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        copy(lower, year - 10, 1, 1, 0, 0, 0);
        copy(upper, year + 10, 12, 31, 23, 59, 59);
        fill(lower, startValue);
        fill(upper, endValue);
        System.arraycopy(lower, 0, value, 0, 6);
        fill(value, defaultValue);
        refresh();
    }

    private static void fill(int[] target, DatimeEntity entity) {
        if (entity == null) {
            return;
        }
        DateEntity date = entity.getDate();
        if (date != null) {
            target[YEAR] = date.getYear();
            target[MONTH] = date.getMonth();
            target[DAY] = date.getDay();
        }
        TimeEntity time = entity.getTime();
        if (time != null) {
            target[HOUR] = time.getHour();
            target[MINUTE] = time.getMinute();
            target[SECOND] = time.getSecond();
        }
    }

    public int getSelectedYear() {
        return value[YEAR];
    }

    public int getSelectedMonth() {
        return value[MONTH];
    }

    public int getSelectedDay() {
        return value[DAY];
    }

    public int getSelectedHour() {
        return value[HOUR];
    }

    public int getSelectedMinute() {
        return value[MINUTE];
    }

    public int getSelectedSecond() {
        return value[SECOND];
    }
}

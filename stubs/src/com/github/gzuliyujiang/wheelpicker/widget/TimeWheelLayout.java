// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Hour, minute and second wheels over the whole day.
 */
public class TimeWheelLayout extends DatimeWheels {

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new boolean[]{false, false, false, true, true, true});
        copy(lower, 2000, 1, 1, 0, 0, 0);
        copy(upper, 2000, 1, 1, 23, 59, 59);
        System.arraycopy(lower, 0, value, 0, 6);
        refresh();
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        setTimeFormatterInternal(timeFormatter);
    }

    public void setDefaultValue(TimeEntity timeEntity) {
        if (timeEntity != null) {
            value[HOUR] = timeEntity.getHour();
            value[MINUTE] = timeEntity.getMinute();
            value[SECOND] = timeEntity.getSecond();
        }
        refresh();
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

// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

import java.util.Calendar;

/**
 * Shared engine of the date/time wheel layouts: six fields (year, month, day, hour, minute,
 * second) kept within a lower and an upper bound, a platform NumberPicker for each shown field.
 * Changing a wheel re-bounds and clamps the fields after it (e.g. the days of the month).
 */
abstract class DatimeWheels extends LinearLayout {
    static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    final int[] value = new int[6];
    final int[] lower = new int[6];
    final int[] upper = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];
    private DateFormatter dateFormatter;
    private TimeFormatter timeFormatter;

    DatimeWheels(Context context, AttributeSet attrs, boolean[] shown) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!shown[i]) {
                continue;
            }
            final int field = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    value[field] = newVal;
                    refresh();
                }
            });
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int v) {
                    return label(field, v);
                }
            });
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
    }

    void setDateFormatterInternal(DateFormatter formatter) {
        dateFormatter = formatter;
        refresh();
    }

    void setTimeFormatterInternal(TimeFormatter formatter) {
        timeFormatter = formatter;
        refresh();
    }

    static void copy(int[] target, int year, int month, int day, int hour, int minute, int second) {
        target[YEAR] = year;
        target[MONTH] = month;
        target[DAY] = day;
        target[HOUR] = hour;
        target[MINUTE] = minute;
        target[SECOND] = second;
    }

    /** Clamps every field into its bounds and shows the values on the wheels. */
    final void refresh() {
        boolean atLower = true;
        boolean atUpper = true;
        for (int i = 0; i < 6; i++) {
            int lo = atLower ? lower[i] : naturalMin(i);
            int hi = atUpper ? upper[i] : naturalMax(i);
            if (hi < lo) {
                hi = lo;
            }
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            atLower &= value[i] == lower[i];
            atUpper &= value[i] == upper[i];
            NumberPicker picker = pickers[i];
            if (picker != null) {
                if (lo > picker.getMaxValue()) {
                    picker.setMaxValue(hi);
                    picker.setMinValue(lo);
                } else {
                    picker.setMinValue(lo);
                    picker.setMaxValue(hi);
                }
                picker.setValue(value[i]);
                picker.invalidate();
            }
        }
    }

    private int naturalMin(int field) {
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private int naturalMax(int field) {
        switch (field) {
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[YEAR], value[MONTH] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    private String label(int field, int v) {
        if (field <= DAY && dateFormatter != null) {
            return field == YEAR ? dateFormatter.formatYear(v)
                    : field == MONTH ? dateFormatter.formatMonth(v) : dateFormatter.formatDay(v);
        }
        if (field >= HOUR && timeFormatter != null) {
            return field == HOUR ? timeFormatter.formatHour(v)
                    : field == MINUTE ? timeFormatter.formatMinute(v) : timeFormatter.formatSecond(v);
        }
        return String.valueOf(v);
    }
}

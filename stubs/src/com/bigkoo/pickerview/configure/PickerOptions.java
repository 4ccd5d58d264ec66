// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served by Maven Central: only what the app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The settings a TimePickerBuilder collects for its TimePickerView. The looks (labels, divider,
 * offsets, text size, spacing) are recorded; the platform pickers used here don't draw them.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean cancelable = true;
    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public String[] labels;
    public int dividerColor;
    public WheelView.DividerType dividerType;
    public int[] textXOffset;
    public boolean isCenterLabel;
    public float lineSpacingMultiplier;
    public int itemsVisibleCount;
    public int textSizeContent;
}

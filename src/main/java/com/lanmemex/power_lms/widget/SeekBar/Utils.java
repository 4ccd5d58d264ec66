package com.lanmemex.power_lms.widget.SeekBar;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion for the custom views.
 */
public class Utils {

    /**
     * dp to whole pixels at the device density: 36dp at density 3.0 gives 108.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

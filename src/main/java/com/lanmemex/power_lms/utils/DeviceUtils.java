package com.lanmemex.power_lms.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class DeviceUtils {

    /**
     * dp to pixels at the device density, rounded: 10dp at density 2.0 gives 20.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

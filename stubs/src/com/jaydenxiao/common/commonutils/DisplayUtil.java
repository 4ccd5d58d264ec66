// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.jaydenxiao.common.baseapp.BaseApplication;

/** dp/px conversion and screen size, from the display metrics. */
public class DisplayUtil {

    /** dp to px with the app's display metrics. */
    public static int dip2px(float dipValue) {
        Context context = BaseApplication.getAppContext();
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return toPx(res.getDisplayMetrics(), dipValue);
    }

    /** dp to px with the given context's display metrics. */
    public static int dip2px(Context context, float dipValue) {
        return toPx(context.getResources().getDisplayMetrics(), dipValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int toPx(DisplayMetrics dm, float dipValue) {
        return (int) (dipValue * dm.density + 0.5f);
    }
}

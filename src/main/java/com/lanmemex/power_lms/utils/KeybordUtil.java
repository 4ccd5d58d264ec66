package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Description:
 * 1. closeKeybord 隐藏软键盘
 */
public class KeybordUtil {
    /**
     * 隐藏软键盘
     *
     * @param activity 该Activity
     */
    public static void closeKeybord(Activity activity) {
        // The input method service is fetched from the activity and may be null, hence the check.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token targets the activity's whole window, so the keyboard hides
            // whichever field has focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}

/*
 * Shows toasts that use the custom `R.layout.toast` view, built from the application context.
 * Every overload returns early on null or empty text, then sets the message and creates a fresh
 * `Toast`. The new toast is stored in the shared static field, and its duration is long when the
 * text is over 10 characters. Any exception is printed and swallowed, so callers never see a
 * failure. The overloads differ only in placement and text size.
 */
package com.lanmemex.power_lms.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;

public class ToastUtil {

    /**
     * Holds only the most recently created toast, so `closeToast` can cancel that one alone; each
     * show replaces the reference without cancelling the previous toast.
     */
    private static Toast toast;

    public static void closeToast() {
        if (toast != null) toast.cancel();
    }

    public static void showToast(String msg) {
        // `TextUtils.isEmpty` is true for both null and "", so neither reaches the inflater.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast, null);

                TextView message = layout.findViewById(R.id.message);
                message.setText(msg);
                toast = new Toast(BaseApplication.getAppContext());
                // The toast is centered, then shifted 130 pixels down from the center.
                toast.setGravity(Gravity.CENTER, 0, 130);
                // For example, a 10-character message stays short, while an 11-character one is
                // shown long.
                if (msg.length() > 10){
                    toast.setDuration(Toast.LENGTH_LONG);
                }else {
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.setView(layout);
                toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void showToastByOffset(String msg,int offset){
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast, null);

            TextView message = layout.findViewById(R.id.message);
            message.setText(msg);
            toast = new Toast(BaseApplication.getAppContext());
            // Centered horizontally and anchored to the bottom, `offset` sets the distance in
            // pixels from the bottom edge.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, offset);
            if (msg.length() > 10){
                toast.setDuration(Toast.LENGTH_LONG);
            }else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(String msg,int textSize) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast, null);
            TextView message = layout.findViewById(R.id.message);
            message.setText(msg);
            // A `textSize` of 0 means "use the default" and falls back to 20 sp. Any other value
            // is passed through unchanged, including negatives.
            if (textSize == 0){
                message.setTextSize(20);
            }else {
                message.setTextSize(textSize);
            }
            toast = new Toast(BaseApplication.getAppContext());
            toast.setGravity(Gravity.CENTER, 0, 130);

            if (msg.length() > 10){
                toast.setDuration(Toast.LENGTH_LONG);
            }else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *
     * @param msg 展示的内容
     * @param position 展示在屏幕什么位置 1屏幕顶部 2屏幕右边 3屏幕底部 0屏幕左边
     * @param x 左右偏移
     * @param y 上下偏移
     */
    public static void showToast(SpannableString msg,int position,int x,int y) {
        // This covers a null or zero-length spannable, so nothing is inflated.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // The spannable is appended into a builder, which keeps its spans when set on the
        // `TextView`.
        SpannableStringBuilder lichengSSB = new SpannableStringBuilder();
        lichengSSB.append(msg);
        try {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast, null);

            TextView message = layout.findViewById(R.id.message);
            message.setText(lichengSSB);
            toast = new Toast(BaseApplication.getAppContext());
            // A position outside 0–3 matches no case, so no gravity is set and `x`/`y` are
            // ignored; the toast keeps the system's default placement.
            switch (position){
                case 0:
                    toast.setGravity(Gravity.LEFT, x, y);
                    break;
                case 1:
                    toast.setGravity(Gravity.TOP, x, y);
                    break;
                case 2:
                    toast.setGravity(Gravity.RIGHT, x, y);
                    break;
                case 3:
                    toast.setGravity(Gravity.BOTTOM, x, y);
                    break;
            }
            // The length counts the characters of the spannable text, so spans do not affect the
            // long/short choice.
            if (msg.length() > 10){
                toast.setDuration(Toast.LENGTH_LONG);
            }else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *
     * @param msg 展示的内容
     * @param position 展示在屏幕什么位置 1屏幕顶部 2屏幕右边 3屏幕底部 0屏幕左边
     * @param x 左右偏移
     * @param y 上下偏移
     */
    public static void showToast(String msg,int position,int x,int y) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            View layout = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.toast, null);

            TextView message = layout.findViewById(R.id.message);
            message.setText(msg);
            toast = new Toast(BaseApplication.getAppContext());
            // Same mapping as the spannable overload: 0 left, 1 top, 2 right, 3 bottom. Any other
            // value leaves the default placement and drops the offsets.
            switch (position){
                case 0:
                    toast.setGravity(Gravity.LEFT, x, y);
                    break;
                case 1:
                    toast.setGravity(Gravity.TOP, x, y);
                    break;
                case 2:
                    toast.setGravity(Gravity.RIGHT, x, y);
                    break;
                case 3:
                    toast.setGravity(Gravity.BOTTOM, x, y);
                    break;
            }
            if (msg.length() > 10){
                toast.setDuration(Toast.LENGTH_LONG);
            }else {
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

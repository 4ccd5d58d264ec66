// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;

/** Toasts shown with the app context; safe to call from any thread. */
public class ToastUitl {

    public static void showShort(final String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(final String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** A centred toast with the drawable above the text. */
    public static void showToastWithImg(final String tvStr, final int imageResource) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getAppContext();
                if (context == null) {
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                int pad = (int) (16 * density + 0.5f);

                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.setPadding(pad, pad, pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xCC000000);
                bg.setCornerRadius(8 * density);
                box.setBackground(bg);

                ImageView iv = new ImageView(context);
                if (imageResource != 0) {
                    iv.setImageResource(imageResource);
                }
                box.addView(iv, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView tv = new TextView(context);
                tv.setText(tvStr);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, pad / 2, 0, 0);
                box.addView(tv, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(box);
                toast.show();
            }
        });
    }

    private static void show(final String message, final int duration) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getAppContext();
                if (context != null) {
                    Toast.makeText(context, message, duration).show();
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}

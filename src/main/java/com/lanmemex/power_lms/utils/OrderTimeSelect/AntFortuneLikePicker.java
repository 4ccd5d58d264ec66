/*
 * A bottom-sheet linkage wheel picker that fills the full screen width, titled with the string
 * given to the constructor. `initData` styles the buttons, title and wheels and loads
 * `AntFortuneLikeProvider` as the wheel data. `onInit` and `onDismiss` form a pair: the first
 * saves the global `DialogConfig` style and replaces it with 0, the second puts the saved value
 * back.
 */
package com.lanmemex.power_lms.utils.OrderTimeSelect;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.lanmemex.power_lms.R;

public class AntFortuneLikePicker extends LinkagePicker {
    /**
     * Global dialog style captured in `onInit`; it is only meaningful after `onInit` has run and
     * is written back to `DialogConfig` on dismiss.
     */
    private int lastDialogStyle;
    private String strtype;

    public AntFortuneLikePicker(Activity activity,String strtype) {
        super(activity, R.style.DialogTheme_Sheet);
        this.strtype = strtype;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xff0081ff);

        okView.setTextColor(0xff0081ff);
        okView.setText("确定");
        okView.setTextSize(16);

        titleView.setTextColor(0xff333333);
        titleView.setText(strtype);
        titleView.setTextSize(16);

        // Wheel sizes are multiplied by screen density, so on a density-3.0 screen 15 becomes 45.
        float density = contentView.getResources().getDisplayMetrics().density;
        wheelLayout.setTextSize(15 * density);
        wheelLayout.setSelectedTextSize(15 * density);
        wheelLayout.setData(new AntFortuneLikeProvider());
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xffdddddd);
        // The indicator thickness is cast to int, so at density 2.75 it becomes 2, not 2.75.
        wheelLayout.setIndicatorSize((int) (1 * density));
        wheelLayout.setTextColor(0xff999999);
        wheelLayout.setSelectedTextColor(0xff333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // The value from DialogConfig.getDialogStyle() is saved before setDialogStyle(0) and passed back to setDialogStyle in onDismiss.
        // Keep both steps paired.
        lastDialogStyle = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
        // The dialog width is set to the activity's full display width in pixels, and it is
        // anchored to the bottom.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }
}

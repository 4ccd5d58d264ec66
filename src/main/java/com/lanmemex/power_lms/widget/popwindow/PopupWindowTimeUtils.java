/*
 * Shows a full-screen popup anchored to the bottom with a date-and-time wheel, preset from a text
 * timestamp, and reports the picked value back as text. popuwindow parses defaultData and limits
 * the wheel to the span from the start of 2020 to the end of today. It then wires the cancel and
 * done labels; done rebuilds a "yyyy-MM-dd HH:mm" string and hands it, with the title, to
 * popCallBack. The callback must be stored through setPopCallBack before the user taps done,
 * because it is called without a null check.
 */
package com.lanmemex.power_lms.widget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.lanmemex.power_lms.R;

import java.util.Calendar;

public class PopupWindowTimeUtils {


    Context mcontext;
    /**
     * Receiver of the picked value; it stays null until setPopCallBack is called.
     */
    public PopCallBack popCallBack;

    public void popuwindow(Context context, String title, String defaultData, RelativeLayout itemView) {

        this.mcontext = context;
        View view = null;
        LayoutInflater layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.popwindow_record_data_time, null, false);
        // Match-parent size in both directions lets the translucent background cover the whole
        // screen, and the true flag makes the window focusable so it takes input.
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        //布局
        final DatimeWheelLayout wheelLayout= (DatimeWheelLayout) view.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        //背景透明度，范围为0到255。
        my_layout.getBackground().setAlpha(40);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_title = view.findViewById(R.id.tv_title);
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());

        tv_title.setText(title);
        // defaultData must look like "yyyy-MM-dd HH:mm". The text before the first space is split
        // on "-" and the text after it on ":", so a missing part throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException. Any
        // seconds are ignored, and the wheel is preset to second 0.
        String date = defaultData.split(" ")[0];
        final int year = Integer.valueOf(date.split("-")[0]);
        final int month = Integer.valueOf(date.split("-")[1]);
        final int day = Integer.valueOf(date.split("-")[2]);
        String time = defaultData.split(" ")[1];
        final int hour = Integer.valueOf(time.split(":")[0]);
        final int min = Integer.valueOf(time.split(":")[1]);


        DatimeEntity selectedDate =new DatimeEntity ();
        selectedDate.setDate(DateEntity.target(year, month, day));
        selectedDate.setTime(TimeEntity.target(hour, min, 0));

        // The earliest selectable moment is fixed at midnight on the first day of 2020.
        DatimeEntity startDate =new DatimeEntity ();
        startDate.setDate(DateEntity.target(2020, 1, 1));
        startDate.setTime(TimeEntity.target(0, 0, 0));

        DatimeEntity endDate =new DatimeEntity ();
        final Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; the upper bound is today at 23:59, so no
        // later day can be picked.
        endDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
        endDate.setTime(TimeEntity.target(23, 59, 0));

        wheelLayout.setRange(startDate, endDate, selectedDate);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the callback.
                popupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = String.valueOf(wheelLayout.getSelectedYear());
                String month = String.valueOf(wheelLayout.getSelectedMonth());
                String day = String.valueOf(wheelLayout.getSelectedDay());
                String hour = String.valueOf(wheelLayout.getSelectedHour());
                String min = String.valueOf(wheelLayout.getSelectedMinute());

                // Single-digit month, day, hour and minute are padded to two digits, so month 3
                // and minute 7 become "03" and "07"; the year is used as returned.
                if(wheelLayout.getSelectedMonth() < 10){
                    month = "0" + wheelLayout.getSelectedMonth();
                }
                if (wheelLayout.getSelectedDay() < 10) {
                    day = "0" + wheelLayout.getSelectedDay();
                }
                if (wheelLayout.getSelectedHour() < 10) {
                    hour = "0" + wheelLayout.getSelectedHour();
                }
                if (wheelLayout.getSelectedMinute() < 10) {
                    min = "0" + wheelLayout.getSelectedMinute();
                }
                String selectedTime = year + "-" + month + "-" + day + " " + hour + ":" + min;
                // The title is sent as the key, so one callback can tell apart several fields that
                // open this popup.
                popCallBack.onClick(title, selectedTime);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //最后一个参数offY是相对y轴上的偏移，负数表示向上移动，正数表示向下移动
        //showAtLocation是相对于屏幕位置的绘制
        popupWindow.showAtLocation(itemView, Gravity.BOTTOM , 0, 0);
    }
    /**
     * Must be called before the done label is tapped, since the done handler calls the callback
     * directly.
     */
    public void setPopCallBack(PopCallBack callBack) {
        popCallBack = callBack;
    }

    /**
     * Receives the popup title as key and the formatted "yyyy-MM-dd HH:mm" text as value.
     */
    public interface PopCallBack {
        void onClick(String key, String value);
    }
}

/*
 * Shows a dialog that picks either a date or a time of day and reports the choice through
 * OnDateSetListener. showAlertDialog stores its arguments in static fields, inflates
 * R.layout.timepicker_dialog, and shows either a DatePicker or a seconds-capable TimePicker. Which
 * one appears depends on whether the title contains 选择日期, and the picker's change listener keeps
 * the static selection fields current. The confirm button passes those fields to the listener and
 * closes the dialog, while the cancel button only closes it. The styling helpers locate
 * NumberPickers inside the DatePicker and resize or recolor them.
 */
package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ikovac.timepickerwithseconds.TimePicker;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义时间选择器
 */
public class DatePickerDialog {
    /**
     * All of these fields are static, so every dialog shares them and each showAlertDialog call
     * overwrites them.
     */
    public static Context mcontext;
    static List<NumberPicker> mNumberPicker;
    public static int selyear, selmonth, selday;           // 项目选择的日期   选中的年月日
    public static OnDateSetListener mControlPanelListener; //确定按钮的回调
    /**
     * In time mode these hold hour, minute and second, seeded from the year, month and day
     * arguments.
     */
    public static int selHour, selMin, selSecond;

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }

    //递归查找布局中的NumberPicker
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Collects NumberPickers among the direct children and searches only LinearLayout children
        // recursively. The first nested LinearLayout that yields any pickers is returned at once,
        // dropping pickers already gathered at this level.
        List<NumberPicker> npList = new ArrayList<>();
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    //调整滚轮的样式
    private static void resizeNumberPicker(NumberPicker np) {
        // Fixed width of 200 raw pixels, not dp, with 10-pixel side margins. The height still
        // wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }
    //调整滚轮的样式
    public static void setNumberPickerDivider(NumberPicker numberPicker) {

        // Replaces the private mSelectionDivider field by reflection with a holo red drawable,
        // reading the static mcontext, so showAlertDialog must have stored a context first. If the
        // field is missing or access fails, the exception is logged and the picker keeps its
        // divider.
        int count = numberPicker.getChildCount();//获取了子控件数量
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");//获取了私有属性
                dividerField.setAccessible(true);//开放了访问权限
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mcontext, android.R.color.holo_red_light));//自定义颜色
                dividerField.set(numberPicker, colorDrawable);
                numberPicker.invalidate();
            } catch (NoSuchFieldException e) {
                Log.w("setNumberPickerTxtClr", e);//没有这个属性
            } catch (IllegalAccessException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberPickerTxtClr", e);
            }
        }
    }
    //调整滚轮的样式
    public static void setPickerStyle(DatePicker datePicker) {
        // Keeps the found pickers in the shared mNumberPicker field and resizes each one.
        mNumberPicker = findNumberPicker(datePicker);
        for (NumberPicker np : mNumberPicker) {
            resizeNumberPicker(np);
        }
    }

    public static void showAlertDialog(Context context, String str_title, int year, int month, int day,DatePickerDialog.OnDateSetListener listener) {
        mcontext = context;
        selyear = year;
        selmonth = month;
        selday = day;
        mControlPanelListener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.timepicker_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window attributes change. The width is then set to the
        // screen width minus 50dp, centered.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width =   DisplayUtil.getScreenWidth(context) -  Utils.dp2px(context, 50.0F);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(params);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView txt_right = (TextView) view.findViewById(R.id.txt_right);
        TextView txt_left = (TextView) view.findViewById(R.id.txt_left);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        TimePicker timePicker = (TimePicker) view.findViewById(R.id.timePicker);

        tv_title.setText(str_title);
        // Mode is chosen by the title text. Any title containing 选择日期 shows the DatePicker; every
        // other title shows the TimePicker.
        if (str_title.contains("选择日期")){
            timePicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);

            setPickerStyle(datePicker);

            // The month follows DatePicker's zero-based convention, where 0 is January. This holds
            // both for the value passed in and for the value handed to the listener.
            datePicker.init(selyear, selmonth, selday, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    selyear = view.getYear();
                    selmonth = view.getMonth();
                    selday = view.getDayOfMonth();
                }
            });
            txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the stored selection through the listener argument captured here,
                    // not through the static mControlPanelListener.
                    listener.onDateSet(selyear, selmonth, selday);
                    dialog.dismiss();
                }
            });

        }else {
            timePicker.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);

            // Time mode reuses the year, month and day arguments as hour, minute and second. For
            // example, calling with 14, 30, 5 shows 14:30:05 in 24-hour form.
            timePicker.setIs24HourView(true);//设置时间模式（true为24小时模式，false为12小时模式）
            timePicker.setCurrentHour(selyear);
            timePicker.setCurrentMinute(selmonth);
            timePicker.setCurrentSecond(selday);
            // 未滚动直接确定时返回初始时间
            selHour = year;
            selMin = month;
            selSecond = day;

            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute, int second) {
                    selHour = hourOfDay;
                    selMin = minute;
                    selSecond = second;
                }
            });
            txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hour, minute and second travel through the callback's year, month and day
                    // parameters.
                    listener.onDateSet(selHour, selMin, selSecond);
                    dialog.dismiss();
                }
            });
        }

        txt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without calling the listener. Touches outside the
                // dialog do not close it.
                dialog.dismiss();
            }
        });

    }
}

// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served by Maven Central: only what the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A bottom dialog with platform date/time pickers for the fields the type asks for. returnData()
 * reports the picked time; fields without a picker keep the start date's values. With a custom
 * layout the pickers go into its "timepicker" ViewGroup, or below the layout when it has none;
 * without one an OK button returns the data.
 */
public class TimePickerView {
    private final PickerOptions options;
    private final Calendar start = Calendar.getInstance();
    private final Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    @SuppressWarnings("deprecation")
    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.date != null) {
            start.setTimeInMillis(options.date.getTimeInMillis());
        }
        boolean[] type = options.type;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.VERTICAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        // Any of year, month or day brings a whole platform DatePicker, unlike the library, which
        // shows just the wheels asked for; returnData then takes all three from it.
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
            wheels.addView(datePicker);
        }
        // Seconds (type[5]) get no picker, unlike the library's seconds wheel, so they keep the
        // start date's value.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            if (Build.VERSION.SDK_INT >= 23) {
                timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(start.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
            }
            wheels.addView(timePicker);
        }

        View content;
        if (options.layoutRes != 0) {
            FrameLayout root = new FrameLayout(context);
            LayoutInflater.from(context).inflate(options.layoutRes, root, true);
            View custom = root.getChildAt(0);
            int hostId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View host = hostId != 0 ? root.findViewById(hostId) : null;
            if (host instanceof ViewGroup) {
                ((ViewGroup) host).addView(wheels);
                content = root;
            } else {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(root);
                column.addView(wheels);
                content = column;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            Button ok = new Button(context);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            wheels.addView(ok);
            content = wheels;
        }

        // Always a Dialog here, whereas the library by default attaches its view to the activity's
        // decor view and uses a Dialog only in dialog mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the picked time to the OnTimeSelectListener. */
    @SuppressWarnings("deprecation")
    public void returnData() {
        Calendar picked = (Calendar) start.clone();
        if (datePicker != null) {
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, Build.VERSION.SDK_INT >= 23 ? timePicker.getHour() : timePicker.getCurrentHour());
            picked.set(Calendar.MINUTE, Build.VERSION.SDK_INT >= 23 ? timePicker.getMinute() : timePicker.getCurrentMinute());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }
}

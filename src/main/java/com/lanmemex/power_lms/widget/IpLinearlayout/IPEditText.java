package com.lanmemex.power_lms.widget.IpLinearlayout;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * An IPv4 address typed as four numbers between dots.
 */
public class IPEditText extends LinearLayout {
    private final EditText[] parts = new EditText[4];

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                TextView dot = new TextView(context);
                dot.setText(".");
                addView(dot);
            }
            parts[i] = new EditText(context);
            parts[i].setGravity(Gravity.CENTER);
            parts[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            addView(parts[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Fills the four parts from a dotted address; enabled decides whether they can be edited and
     * inputType is their input type (2 is a number).
     */
    public void setText(String ip, boolean enabled, int inputType) {
        String[] values = ip == null ? new String[0] : ip.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            parts[i].setText(i < values.length ? values[i] : "");
            parts[i].setEnabled(enabled);
            parts[i].setInputType(inputType);
        }
    }

    /** The address, or "" while a part is empty or above 255 (the latter is also toasted). */
    public String getText(Context context) {
        StringBuilder ip = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].getText().toString().trim();
            if (TextUtils.isEmpty(part)) {
                return "";
            }
            if (Integer.parseInt(part) > 255) {
                ToastUtil.showToast("IP地址不正确");
                return "";
            }
            ip.append(i == 0 ? "" : ".").append(Integer.parseInt(part));
        }
        return ip.toString();
    }
}

/*
 * TextView that shows its text followed by a marker string, "*" by default, and colours the final
 * character. The constructors that take attributes read the text, marker and colour by index from
 * R.styleable.RequiredTextView, and then call the String overload of setText. The one-argument
 * constructor skips that step, so nothing is appended.
 */
package com.lanmemex.power_lms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanmemex.power_lms.R;

/**
 * 带*号的TextView
 */
@SuppressLint("AppCompatCustomView")
public class RequiredTextView extends TextView {
    private String prefix = "*";
    /**
     * ARGB value for opaque red, used when the colour attribute is absent.
     */
    private int prefixColor = 0xffff0000;

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        // 0: 文本, 1: 前缀, 2: 前缀颜色
        prefixColor = a.getInteger(2, 0xffff0000);
        String text = a.getString(0);
        // An empty or missing marker falls back to "*", so the text always ends with at least one
        // character to colour.
        prefix = a.getString(1);
        if (TextUtils.isEmpty(prefix)) {
            prefix = "*";
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        a.recycle();

        // The marker is appended after the text: text "Name" gives "Name*".
        text = text + prefix;
        setText(text);

    }

    /**
     * Only the last character gets the colour, so a multi-character marker is coloured only at its
     * end. Text must be non-empty, since the span starts at length minus one. Only calls with a
     * String reach this overload; calls with another CharSequence go straight to TextView.
     */
    public void setText(String text) {
        final SpannableString ss = new SpannableString(text);
        int end = text.length();
        ForegroundColorSpan span = new ForegroundColorSpan(prefixColor);
        ss.setSpan(span, end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannableString is not a String, so this resolves to TextView's CharSequence overload
        // and does not recurse.
        setText(ss);
    }
}

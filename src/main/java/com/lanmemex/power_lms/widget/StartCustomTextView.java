package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line label for tree rows. A text too long for the row loses its start ("…华北分公司"), so
 * the last part, which tells sibling rows apart, stays readable.
 */
public class StartCustomTextView extends AppCompatTextView {

    public StartCustomTextView(Context context) {
        this(context, null);
    }

    public StartCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.START);
    }

    public void setMText(String text) {
        setText(text);
    }
}

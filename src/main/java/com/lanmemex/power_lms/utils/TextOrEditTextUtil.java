package com.lanmemex.power_lms.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Sets a value into a TextView or EditText and makes it bold, while an empty field (showing its
 * hint) stays in the normal weight.
 */
public class TextOrEditTextUtil {

    public static void textStyleBoldUtil(TextView textView, String text) {
        textView.setText(text);
        textView.getPaint().setFakeBoldText(!TextUtils.isEmpty(text));
        textView.invalidate();
    }

    public static void editStyleBoldUtil(EditText editText, String text) {
        editText.setText(text);
        editStyleBoldUtil(editText);
    }

    /**
     * Re-applies the weight to the text already in the field.
     */
    public static void editStyleBoldUtil(EditText editText) {
        editText.getPaint().setFakeBoldText(!TextUtils.isEmpty(editText.getText()));
        editText.invalidate();
    }
}

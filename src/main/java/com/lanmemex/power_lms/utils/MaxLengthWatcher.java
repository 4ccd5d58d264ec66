package com.lanmemex.power_lms.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText at most maxLen characters: anything typed or pasted past the limit is cut off
 * and the cursor goes to the end.
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen;
    private EditText editText;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        if (editable.length() > maxLen) {
            // setText runs this watcher again, now with a text at the limit, so it stops there.
            editText.setText(editable.subSequence(0, maxLen));
            Editable cut = editText.getText();
            Selection.setSelection(cut, cut.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

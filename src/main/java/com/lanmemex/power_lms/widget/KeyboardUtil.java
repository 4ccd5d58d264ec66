package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanmemex.power_lms.R;

/**
 * On-screen keyboard for entering a licence plate into two fields: the province field (one
 * character, mode 0, province keyboard) and the number field (mode 1, letters and digits). Typing
 * a province fills its field and moves on to the number in mode 1. "完成" hides the keyboard.
 */
public class KeyboardUtil {

    public interface OnSureClickListener {
        /**
         * "完成" was tapped; the keyboard is already hidden.
         */
        void onSureClick();

        /**
         * "删除" was tapped, after the character before the cursor was removed.
         */
        void onDeleteClick();
    }

    private Activity mActivity;
    private KeyboardView mKeyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    /**
     * Plate number field (mode 1).
     */
    private EditText mEdit;
    /**
     * Province field (mode 0).
     */
    private EditText mEditProvince;
    private int mtag;
    private OnSureClickListener mOnSureClickListener;

    /**
     * Uses the KeyboardView with id keyboard_view in the activity's layout.
     */
    public KeyboardUtil(Activity activity, int tag, EditText edit, EditText editProvince) {
        this(activity, (KeyboardView) activity.findViewById(R.id.keyboard_view), tag, edit, editProvince);
    }

    public KeyboardUtil(Activity activity, KeyboardView keyboardView, int tag, EditText edit, EditText editProvince) {
        mActivity = activity;
        mKeyboardView = keyboardView;
        mtag = tag;
        mEdit = edit;
        mEditProvince = editProvince;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        numberKeyboard = new Keyboard(activity, R.xml.keyboard_number);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            EditText target = mtag == 0 ? mEditProvince : mEdit;
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                Editable editable = target.getText();
                int start = target.getSelectionStart();
                if (editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onDeleteClick();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick();
                }
            } else if (mtag == 0) {
                // The province is a single character, so it replaces what was there.
                mEditProvince.setText(Character.toString((char) primaryCode));
                mtag = 1;
                showKeyboard();
                mEdit.requestFocus();
                mEdit.setSelection(mEdit.getText().length());
            } else {
                Editable editable = mEdit.getText();
                int start = Math.max(mEdit.getSelectionStart(), 0);
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 0 province keyboard into the province field, 1 letters and digits into the number field.
     * Takes effect with the next showKeyboard.
     */
    public void setMtag(int mtag) {
        this.mtag = mtag;
    }

    public void setOnItemClickListener(OnSureClickListener listener) {
        mOnSureClickListener = listener;
    }

    public void showKeyboard() {
        mKeyboardView.setKeyboard(mtag == 0 ? provinceKeyboard : numberKeyboard);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system keyboard away from both fields and closes it if it is open, so only this
     * keyboard takes their input.
     */
    public void hideSoftInputMethod() {
        mEdit.setShowSoftInputOnFocus(false);
        mEditProvince.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }
}

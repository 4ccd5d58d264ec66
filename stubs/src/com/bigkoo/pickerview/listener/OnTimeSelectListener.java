// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served by Maven Central: only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen time when the picker's data is returned.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

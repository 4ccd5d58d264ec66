/*
 * Callback contract receiving a WheelViewEx together with its old and new values.
 */
package com.fenbetec.widget;

public interface OnWheelChangedListener {
    public void onChanged(WheelViewEx wheel, int oldValue, int newValue);
}

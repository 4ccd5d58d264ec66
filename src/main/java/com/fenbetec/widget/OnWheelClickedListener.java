/*
 * Callback contract receiving a WheelViewEx and the index of a clicked item.
 */
package com.fenbetec.widget;

public interface OnWheelClickedListener {
    void onItemClicked(WheelViewEx wheel, int itemIndex);
}

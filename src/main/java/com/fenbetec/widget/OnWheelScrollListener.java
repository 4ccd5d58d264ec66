/*
 * Callback pair receiving a WheelViewEx when scrolling starts and when it finishes.
 */
package com.fenbetec.widget;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelViewEx wheel);

    void onScrollingFinished(WheelViewEx wheel);
}

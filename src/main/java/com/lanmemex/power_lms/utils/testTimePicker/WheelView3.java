/*
 * Reuses WheelView's drawing and dragging and changes only who hears a drag-made selection:
 * notifySelected calls this class's listener, with the picker typed as WheelView3.
 */
package com.lanmemex.power_lms.utils.testTimePicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same wheel as WheelView, reporting to its own listener type.
 */
public class WheelView3 extends WheelView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView3 picker, Object data, int position);
    }

    /**
     * Shadows the parent's private listener, so a listener set through WheelView's setter is never
     * called here.
     */
    private OnItemSelectedListener mListener;

    public WheelView3(Context context) {
        super(context);
    }

    public WheelView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void notifySelected(Object data, int position) {
        if (mListener != null) {
            mListener.onItemSelected(this, data, position);
        }
    }
}

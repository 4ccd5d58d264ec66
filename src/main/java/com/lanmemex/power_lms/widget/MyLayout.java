package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical panel that reports a finished vertical drag to its callback: scrollByY gets the
 * distance from the first touch to the release, negative when the finger moved up. Taps still
 * reach the children; only a drag past the touch slop is taken over.
 */
public class MyLayout extends LinearLayout {

    public interface MyLayoutCallBack {
        void scrollByY(int dy);
    }

    private MyLayoutCallBack callBack;
    private int touchSlop;
    private float downY;
    private boolean dragging;

    public MyLayout(Context context) {
        this(context, null);
    }

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallBack(MyLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int dy = (int) (event.getY() - downY);
                dragging = false;
                if (callBack != null && Math.abs(dy) > touchSlop) {
                    callBack.scrollByY(dy);
                }
                return true;
            default:
                return true;
        }
    }
}

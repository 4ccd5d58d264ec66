/*
 * Watches a root view for the soft keyboard by registering itself as a global layout listener at
 * construction. On each layout pass it compares the root view height with the visible display
 * frame, treats a gap above 100dp as an open keyboard, and notifies listeners only when the
 * open/closed state flips, storing the height reported on opening.
 */
package com.lanmemex.power_lms.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 键盘打开或关闭的临界值
     */
    private static final int SIZE_CRITICAL_VALUE = 100;
    /**
     * Null entries may be added; the notify loops skip them.
     */
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private int lastSoftKeyboardHeightInPx;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    /**
     * The given initial state decides which flip the first layout pass can report; registration
     * happens at once, so a flip before any listener is added only changes the state.
     */
    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // Stored before listeners run, so they can read getLastSoftKeyboardHeightInPx during the
        // callback.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;

        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * Not reset on close; still holds the last opening height.
     */
    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        activityRootView.getWindowVisibleDisplayFrame(r);

        // For example a 2340 px root with a 1500 px visible frame gives 840, above the 275 px
        // threshold at density 2.75, so the keyboard counts as open.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);

        final int criticalValue = Math.round(SIZE_CRITICAL_VALUE
                * activityRootView.getResources().getDisplayMetrics().density);

        // A listener is notified only when the state flips. A difference of exactly the critical
        // value keeps the current state.
        if (!isSoftKeyboardOpened && heightDiff > criticalValue) { // if more than SIZE_CRITICAL_VALUE, its probably a keyboard...
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
        } else if (isSoftKeyboardOpened && heightDiff < criticalValue) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Changes the state without notifying listeners; the next layout pass compares against the new
     * value.
     */
    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened(int keyboardHeightInPx);
    }
}

package com.fenbetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel of items taken from a ViewAdapter; the listeners and ViewRecycler of this package work on
 * it. A cyclic wheel wraps around, so none of its indexes is out of range.
 */
public class WheelViewEx extends View {

    public interface ViewAdapter {
        int getItemsCount();
    }

    private ViewAdapter viewAdapter;
    private boolean isCyclic;

    public WheelViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
    }
}

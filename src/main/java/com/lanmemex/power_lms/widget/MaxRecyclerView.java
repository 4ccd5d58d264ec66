package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.irecyclerview.IRecyclerView;

/**
 * IRecyclerView that takes the full height of its rows, for lists placed inside a ScrollView or
 * another scrolling parent, where a plain RecyclerView would be cut to one screen.
 */
public class MaxRecyclerView extends IRecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The largest AT_MOST height lets every row be measured and counted.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}

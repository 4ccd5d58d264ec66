package com.lanmemex.power_lms.widget.TabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip, named by its layouts. It is the material TabLayout, so Tab,
 * OnTabSelectedListener, newTab/addTab and setupWithViewPager are the library's.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

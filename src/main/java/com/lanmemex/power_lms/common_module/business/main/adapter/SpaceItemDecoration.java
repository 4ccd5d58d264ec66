/*
 * Gives every RecyclerView item the same padding on all four sides. Adjacent items therefore sit
 * twice that distance apart.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the given gap (in pixels) around every item of a grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Setting all four sides adds both items' margins between neighbours. With space 8, two
        // cells are 16 pixels apart, while a cell on the outer edge is 8 pixels from the edge.
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        outRect.bottom = space;
    }
}

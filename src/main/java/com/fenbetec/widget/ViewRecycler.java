/*
 * Pools item views taken out of a wheel's LinearLayout so they can be handed out again.
 * recycleItems walks the children alongside item indices and passes each rejected child to
 * recycleView. recycleView puts it into one of two FIFO lists, cached or junk. getCachedView and
 * getJunkView drain those lists, and clearAll empties both.
 */
package com.fenbetec.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class ViewRecycler {
    /**
     * Both lists stay null until the first view is appended, and every reader checks for null.
     */
    private List<View> junkViews;
    private List<View> cachedViews;
    private WheelViewEx wheelView;

    public ViewRecycler(WheelViewEx wheelView) {
        this.wheelView = wheelView;
    }

    private List<View> appendToList(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<View>();
        }
        list.add(view);
        return list;
    }

    public void clearAll() {
        if (this.cachedViews != null)
            this.cachedViews.clear();
        if (this.junkViews != null)
            this.junkViews.clear();
    }

    public View getCachedView() {
        return pollFirst(this.cachedViews);
    }

    public View getJunkView() {
        return pollFirst(this.junkViews);
    }

    // Removes children whose item index is outside the predicate and returns the new first item index
    public int recycleItems(LinearLayout linearLayout, int firstItem, ItemPredicate itemPredicate) {
        int index = firstItem;
        int childIndex = 0;
        // Example: with firstItem 3, children for items 3 to 5 and a predicate accepting 4 and 5,
        // item 3 at child 0 is removed and firstItem becomes 4. Items 4 and 5 are kept, and 4 is
        // returned.
        while (true) {
            if (childIndex >= linearLayout.getChildCount())
                return firstItem;
            if (!itemPredicate.test(index)) {
                recycleView(linearLayout.getChildAt(childIndex), index);
                linearLayout.removeViewAt(childIndex);
                // Removals advance firstItem only while no child has been kept yet, because
                // childIndex stays 0 until then.
                if (childIndex == 0)
                    firstItem++;
            } else {
                childIndex++;
            }
            index++;
        }
    }

    private View pollFirst(List<View> views) {
        View view = null;
        if ((views != null) && (views.size() > 0)) {
            view = views.get(0);
            views.remove(0);
        }
        return view;
    }

    private void recycleView(View view, int index) {
        int count = this.wheelView.getViewAdapter().getItemsCount();
        // An out-of-range index on a non-cyclic wheel sends the view to junk. In-range indices,
        // and any index on a cyclic wheel, go to the cache.
        if ((index < 0) || (index >= count))
            if (!this.wheelView.isCyclic())
            {
                this.junkViews = appendToList(view, this.junkViews);
                return;
            }
        while (true) {
            if (index >= 0)
            {
                index %= count;
                this.cachedViews = appendToList(view, this.cachedViews);
                return;
            }
            index += count;
        }
    }
}

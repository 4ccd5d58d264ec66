package com.fenbetec.widget;

/**
 * Tells ViewRecycler which item indexes may keep their views.
 */
public interface ItemPredicate {
    /**
     * true keeps the view of the item at index; false lets it be recycled.
     */
    boolean test(int index);
}

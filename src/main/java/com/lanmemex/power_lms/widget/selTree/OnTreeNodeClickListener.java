/*
 * Callback for a tap on a tree node at a row position.
 */
package com.lanmemex.power_lms.widget.selTree;

public interface OnTreeNodeClickListener
{
    void onClick(Node node, int position);
}

/*
 * Reports a tree node's new check state with its row position.
 */
package com.lanmemex.power_lms.widget.selTree;

/**
 * 树节点选中状态变化监听
 */
public interface OnTreeNodeCheckedChangeListener {

    void onCheckChange(Node node, int position, boolean isCheck);
}

/*
 * Shows a tree of Dept3 nodes in a ListView by keeping the visible rows as one flat LinkedList in
 * display order, where each expanded node is followed by its children and their visible
 * descendants. Clicking a row whose company bean has children calls expandOrCollapse, which
 * inserts that node's children after it or recursively removes them, then redraws. expanAll and
 * expanAll2 do the same for many rows at once. Rows without children act as choices: a click
 * stores their position in selectPosition, tells the OnItemClickListener and redraws, so in select
 * mode only that row shows as checked. Rows are indented by node level times a fixed pixel step.
 */
package com.lanmemex.power_lms.widget.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.StartCustomTextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 类描述：树形adapter
 */


public class SearchTreeAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context context;
    private int retract;// 缩进值
    private int type;
    private boolean selectMode;

    /**
     * Callbacks for row actions: onItemClick fires when expandOrCollapse gets a null or leaf node,
     * and onItemCheckClick fires when a childless row, or in select mode a parent's checkbox, is
     * chosen, passing the checkbox state read at that moment.
     */
    public interface OnItemClickListener {
        void onItemClick(Dept3 node);
        void onItemCheckClick(Dept3 node,boolean isCheck);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Only changes how rows are drawn on the next getView; rows already on screen keep their
     * checkboxes shown or hidden until notifyDataSetChanged is called.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Rows currently shown, in display order, so a ListView row position indexes straight into it;
     * it stays null until setLinkedList gets a non-null list.
     */
    private LinkedList<Dept3> nodeLinkedList;

    public SearchTreeAdapter(Context context, ListView listView, int type) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        float scale = context.getResources().getDisplayMetrics().density;
        // Indent step of 10 dp turned into pixels and rounded: at density 2.0 this is 20.5, cast
        // to 20; at 1.5 it is 15.5, cast to 15.
        retract = (int) (10 * scale + 0.5f);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置数据源，保存的是列表的副本
     *
     * @param pointsList
     */
    public void setLinkedList(LinkedList<Dept3> pointsList) {
        if (pointsList != null) {
            // LinkedList.clone is shallow, so later inserts and removals change only the adapter's
            // copy, while the Dept3 objects and their expand flags are shared with the caller; a
            // null argument is ignored and the old list is kept.
            this.nodeLinkedList = (LinkedList<Dept3>) pointsList.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Description:折叠孩子节点
     *
     * @param n 节点
     */
    private void collapse(Node n, int position) {
        // Expects n at index position with its visible children directly after it; each child's
        // own visible subtree is removed first by recursion, then the child itself, always at
        // position + 1, because every removal shifts the next sibling into that slot. The flag is
        // cleared on each collapsed descendant, so a later expand shows only direct children.
        n.setIsExpand(false);
        List<Node> children = n.get_childrenList();
        for (int size = children.size(), i = 0; i < size; i++) {
            Node node = children.get(i);
            // 折叠孩子节点
            if (node.isExpand())
                collapse(node, position + 1);
            // 移除子节点
            nodeLinkedList.remove(position + 1);
        }
    }

    /**
     * 展开或折叠树形
     *
     * @param clickPosition 点击的位置
     */
    private void expandOrCollapse(final int clickPosition) {
        // clickPosition is a ListView row index, which equals the index in nodeLinkedList.
        Node avdTreeNode = nodeLinkedList.get(clickPosition);
        if (avdTreeNode != null && !avdTreeNode.isLeaf()) {
            // Read before any change so the flag is flipped once at the end; expanding inserts
            // only the direct children after the row, and grandchildren appear only when their own
            // rows are expanded.
            boolean expand = avdTreeNode.isExpand();

            if (expand) { // 如果该节点展开着，则进行折叠操作
                List<Node> children = avdTreeNode.get_childrenList();
                // Same removal as collapse, at clickPosition + 1. Example: rows P@2, A@3
                // (expanded, with a1@4, a2@5), B@6; for A, collapse(A, 3) removes index 4 twice,
                // then A is removed at 3, then B, now at 3, is removed.
                for (int size = children.size(), i = 0; i < size; i++) {
                    Node node = children.get(i);
                    // 折叠孩子节点
                    if (node.isExpand())
                        collapse(node, clickPosition + 1);
                    // 移除子节点
                    nodeLinkedList.remove(clickPosition + 1);
                }
            } else { // 如果未展开，则进行展开
                // 添加需要展开的节点
                nodeLinkedList.addAll(clickPosition + 1, avdTreeNode.get_childrenList());
            }
            avdTreeNode.setIsExpand(!expand);
            // 通知数据改变
            notifyDataSetChanged();
        } else {
            // Null or leaf rows are not toggled; they go to the listener instead, if one is set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(nodeLinkedList.get(clickPosition));
            }
        }
    }

    /**
     * 展开全部
     */
    public void expanAll() {
        // An empty or unset list only shows a toast and changes nothing.
        if (nodeLinkedList == null || nodeLinkedList.size() <= 0) {
            ToastUtil.showToast("暂无数据。");
            return;
        }
        // The size is re-read each pass, so children inserted after row i are visited in later
        // passes and expanded in turn, leaving the whole tree visible with every node marked
        // expanded; rows already marked expanded get no insert, as their children are expected to
        // be in the list already.
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            Node avdTreeNode = nodeLinkedList.get(i);
            boolean expand = avdTreeNode.isExpand();
            if (!expand) { // 如果该节点未展开，则进行展开
                // 添加需要展开的节点
                nodeLinkedList.addAll(i + 1, avdTreeNode.get_childrenList());
            }
            avdTreeNode.setIsExpand(true);
        }
        // 通知数据改变
        notifyDataSetChanged();
    }

    /**
     * 展开全部
     */
    public void expanAll2() {
        // Restores a saved expansion state: only nodes already marked expanded get their children
        // inserted after them, and since the size is re-read each pass, inserted children are
        // checked too. Example: roots [R] with R and its child C both expanded gives R, C, then
        // C's children. Expects the list to hold none of those children yet, such as just the
        // roots from setLinkedList.
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            Node avdTreeNode = nodeLinkedList.get(i);
            boolean expand = avdTreeNode.isExpand();
            if (expand) { // 如果该节点展开着，则添加其孩子节点
                nodeLinkedList.addAll(i + 1, avdTreeNode.get_childrenList());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change whenever rows are inserted or removed.
        return position;
    }

    /**
     * Row index drawn as checked in select mode, -1 meaning none; it holds a position, not a node,
     * so it does not move when rows are inserted or removed above it.
     */
    public int selectPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // View recycling: a new row is inflated and its views cached in a ViewHolder tag, while a
        // reused row gets its cached views back, so every property set below must be set on each
        // branch to clear state left by the previous row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.alarm_sel_tree_listview_item2, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            viewHolder.label = (StartCustomTextView) convertView.findViewById(R.id.id_treenode_label);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            viewHolder.rel_all = (RelativeLayout) convertView.findViewById(R.id.rel_all);
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.ll_number = (LinearLayout) convertView.findViewById(R.id.ll_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Dept3 node = nodeLinkedList.get(position);
        viewHolder.label.setMText(node.getSeacchTreeCompanyBean().getCompanyName());
        viewHolder.label.setPadding(DisplayUtil.dip2px(8), DisplayUtil.dip2px(10), DisplayUtil.dip2px(15), DisplayUtil.dip2px(10));
        // Only the row at selectPosition gets the selected background; all others are reset, since
        // recycled views keep their old state.
        if (selectMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (position == selectPosition) {
                viewHolder.checkBox.setChecked(true);
                viewHolder.checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        // Whether a row is childless is judged by its company bean's children, not by the Node
        // tree; such rows get no expand icon and a tap anywhere on the row selects them.
        if (node.getSeacchTreeCompanyBean().getChildren().size() == 0) {
            viewHolder.imageView.setVisibility(View.GONE);
            // Clears a listener that a parent row may have left on this recycled checkbox.
            viewHolder.checkBox.setOnClickListener(null);
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.new_232));
            final ViewHolder finalViewHolder = viewHolder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; notifyDataSetChanged redraws so
                    // the check moves to this row.
                    selectPosition = position;
                    if (onItemClickListener != null) onItemClickListener.onItemCheckClick(node, finalViewHolder.checkBox.isChecked());
                    notifyDataSetChanged();
                }
            });
        } else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.common_black));
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setImageResource(node.get_icon());
            // In select mode a parent row's checkbox selects it, while a tap elsewhere on the row
            // expands or collapses it.
            if (selectMode) {
                final ViewHolder finalViewHolder = viewHolder;
                viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition = position;
                        if (onItemClickListener != null) onItemClickListener.onItemCheckClick(node, finalViewHolder.checkBox.isChecked());
                        notifyDataSetChanged();
                    }
                });
            }
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    expandOrCollapse(position);
                }
            });
        }

        // Left padding grows with tree depth: level 2 at density 2.0 gives 2 * 20 = 40 px; the
        // other sides are 5 raw pixels.
        viewHolder.rel_all.setPadding((node.get_level() * retract), 5, 5, 5);
        return convertView;

    }

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public CheckBox checkBox;
        public StartCustomTextView label;
        public ImageView imageView;
        public RelativeLayout rel_all;
        public RelativeLayout rel;
        public LinearLayout ll_number;
    }
}

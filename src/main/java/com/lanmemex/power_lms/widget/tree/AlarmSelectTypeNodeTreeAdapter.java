/*
 * Shows a tree of Dept2 nodes in a ListView as a flat list. nodeLinkedList holds only the visible
 * rows in display order, and expanding or collapsing a row splices its children in or out right
 * after it. setLinkedList must run before the list is shown, because getCount reads
 * nodeLinkedList. Rows whose alarm type pid is 0 get an arrow area that toggles the subtree, or
 * fires onItemClick when the node has no children. In select mode, tapping a row toggles its
 * AlarmTypeBean and its direct children in selectedItems; a row named "全部" selects or clears
 * everything, and onItemCheckClick reports each toggle.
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

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.StartCustomTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 树形结构的适配器
 */
public class AlarmSelectTypeNodeTreeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The visible rows only, in display order; it is a copy of the list given to setLinkedList, so
     * splicing rows leaves the caller's list untouched.
     */
    private LinkedList<Dept2> nodeLinkedList;
    /**
     * Indent per tree level in pixels, 10 dp rounded; for example, density 3.0 gives 30 px.
     */
    private int retract;
    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * Stored by the constructor and setType; getView does not read it.
     */
    private int type;

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * When false, checkboxes are hidden in getView.
     */
    private boolean selectMode = false;


    public List<AlarmTypeBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<AlarmTypeBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Selected beans, matched with equals by contains and remove; setSelectedItems replaces the
     * list object itself.
     */
    private List<AlarmTypeBean> selectedItems = new ArrayList<>();


    public AlarmSelectTypeNodeTreeAdapter(Context context, ListView mTree, int type) {

        inflater = LayoutInflater.from(context);
        //屏幕密度
        float density = context.getResources().getDisplayMetrics().density;
        retract = (int) (density * 10 + 0.5);
        this.context = context;
        this.type = type;
    }


    /**
     * 折叠
     *
     * @param node  需要被折叠的节点
     * @param index 节点所在的下标
     */
    private void collapse(Node node, int index) {
        // Each child in turn sits at index + 1 once the children before it are removed, so removal
        // always happens at index + 1. A child that is itself expanded first has its own rows
        // removed from just below it.
        node.setIsExpand(false);
        List<Node> temp = node.get_childrenList();
        for (int j = 0, size = temp.size(); j < size; j++) {
            Node n = temp.get(j);
            if (n.isExpand()) {
                collapse(n, index + 1);
            }
            nodeLinkedList.remove(index + 1);
        }
    }

    /**
     * 展开或者折叠节点
     */
    private void expandOrCollapse(int index) {
        Node node = nodeLinkedList.get(index);
        // Null or leaf nodes are not toggled; they go to the click callback instead.
        if (node != null && !node.isLeaf()) {
            boolean isExpand = node.isExpand();
            if (isExpand) {//折叠
                List<Node> temp = node.get_childrenList();
                for (int i = 0, size = temp.size(); i < size; i++) {
                    Node n = temp.get(i);
                    if (n.isExpand()) {
                        collapse(n, index + 1);
                    }
                    //移除
                    nodeLinkedList.remove(index + 1);
                }
            } else {//展开
                // Only direct children are inserted; deeper levels appear when those children are
                // toggled.
                nodeLinkedList.addAll(index + 1, node.get_childrenList());
            }
            // The flag is flipped after splicing, and setIsExpand also switches the arrow icon.
            node.setIsExpand(!isExpand);

            this.notifyDataSetChanged();
        } else {
            //叶子节点不展开,直接回调点击事件
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(nodeLinkedList.get(index));
            }
        }

    }

    /**
     * 展开所有item
     */
    public void expanAll() {
        //nodeLinkedList中有数据
        if (nodeLinkedList != null && nodeLinkedList.size() > 0 ) {
            //有则做相应的展开
            for (int i = 0; i < nodeLinkedList.size(); i++) {
                // Children are inserted right after i and the loop re-reads size, so the loop
                // walks into them and every level is opened. Nodes already flagged as expanded are
                // only re-flagged; their children are not inserted again.
                Node node = nodeLinkedList.get(i);//当前节点
                boolean isExpand = node.isExpand();
                if (!isExpand) {//展开
                    nodeLinkedList.addAll(i + 1, node.get_childrenList());
                }
                node.setIsExpand(true);
            }
            notifyDataSetChanged();
        } else {
            //没有数据的时候,给出相应的提示
            ToastUtil.showToast("暂无数据。");
        }
    }

    //把已展开节点的子节点插入列表
    public void expanAll2() {
        // Inserts the children of every node flagged as expanded, including newly inserted ones,
        // so a freshly set list opens to match its nodes' flags.
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            Node node = nodeLinkedList.get(i);//当前节点
            if (node.isExpand()) {//展开
                nodeLinkedList.addAll(i + 1, node.get_childrenList());
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 清除所有的选择
     */
    public void clearselectAllItems() {
        // Expands everything first so that every bean in the tree is in nodeLinkedList and can be
        // removed from selectedItems.
        expanAll();
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            Dept2 node = nodeLinkedList.get(i);//当前节点
            AlarmTypeBean companyItemBean = node.getCompanyItemBean();
            if (selectedItems.contains(companyItemBean)) {
                selectedItems.remove(companyItemBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置树的model
     */
    public void setLinkedList(LinkedList<Dept2> nodeLinkedList) {
        // A null list is ignored and the previous rows are kept.
        if (nodeLinkedList != null) {
            //需要创建一个副本
            this.nodeLinkedList = (LinkedList<Dept2>) nodeLinkedList.clone();
            // 强制更新
            this.notifyDataSetChanged();
        }
    }

    /**
     * 选中所有的数据
     */
    public void selectAllItems() {
        // Expands everything first so that every bean in the tree is added, not only the visible
        // ones; contains prevents duplicates.
        expanAll();
        for (int i = 0; i < nodeLinkedList.size() ; i++) {
            Dept2 node = nodeLinkedList.get(i);//当前节点
            AlarmTypeBean companyItemBean = node.getCompanyItemBean();
            if (!selectedItems.contains(companyItemBean)) {
                selectedItems.add(companyItemBean);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public ImageView imageView;
        public StartCustomTextView label;
        public CheckBox checkBox;
        public RelativeLayout rel_all;
        public RelativeLayout rel;
        public LinearLayout ll_number;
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
        // The position serves as the id, so ids change whenever rows are spliced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewholder;

        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.alarm_sel_tree_listview_item2, null);
            viewholder = new ViewHolder();
            viewholder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            viewholder.label = (StartCustomTextView) convertView.findViewById(R.id.id_treenode_label);
            viewholder.checkBox = ((CheckBox) convertView.findViewById(R.id.cb));
            viewholder.rel_all = (RelativeLayout) convertView.findViewById(R.id.rel_all);
            viewholder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewholder.ll_number = (LinearLayout) convertView.findViewById(R.id.ll_number);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        final Dept2 node = nodeLinkedList.get(position);

        viewholder.label.setMText(node.getCompanyItemBean().getAlarmTypeName());

        if (selectMode) {
            final AlarmTypeBean selectedItem = node.getCompanyItemBean();

            viewholder.checkBox.setVisibility(View.VISIBLE);
            // Checkbox state and background are set from selectedItems on every bind, because a
            // recycled view keeps the previous row's state.
            if (selectedItems.contains(selectedItem)) {
                viewholder.checkBox.setChecked(true);
                viewholder.checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                viewholder.checkBox.setChecked(false);
                viewholder.checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
            }

            final ViewHolder finalViewholder = viewholder;
            // The click listener is reattached on every bind so it captures this row's bean and
            // node.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox is flipped first; the branches below read its new state.
                    finalViewholder.checkBox.setChecked(!finalViewholder.checkBox.isChecked());
                    if (selectedItem.getAlarmTypeName().equals("全部")) {//如果选择的为全部，把所有的车子都选中
                        if (finalViewholder.checkBox.isChecked()) {
                            finalViewholder.checkBox.setChecked(true);
                            finalViewholder.checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
                            selectAllItems();
                        } else {
                            finalViewholder.checkBox.setChecked(false);
                            finalViewholder.checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
                            clearselectAllItems();
                        }
                    } else {
                        {
                            // Selecting a parent also adds its direct children. Deselecting
                            // removes them with removeAll, which drops every equal occurrence.
                            if (!selectedItems.contains(selectedItem)) {
                                if (selectedItem.getChild() != null && selectedItem.getChild().size() > 0) {
                                    for (AlarmTypeBean child : selectedItem.getChild()) {
                                        if (!selectedItems.contains(child)) {
                                            selectedItems.add(child);
                                        }
                                    }
                                }
                                selectedItems.add(selectedItem);
                            } else if (selectedItems.contains(selectedItem)) {
                                if (selectedItem.getChild() != null && selectedItem.getChild().size() > 0) {
                                    selectedItems.removeAll(selectedItem.getChild());
                                }
                                selectedItems.remove(selectedItem);
                            }
                            // After any single toggle, a "全部" entry is dropped so the selection no
                            // longer counts as all.
                            for (int i = 0; i < selectedItems.size(); i++) {
                                if (selectedItems.get(i).getAlarmTypeName().equals("全部")) {//单独选择时去掉“全部”
                                    selectedItems.remove(selectedItems.get(i));
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }

                    // Reports the checkbox state after the toggle; for "全部" the tree has already
                    // been expanded and the selection updated.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemCheckClick(node, finalViewholder.checkBox.isChecked());
                    }
                }
            });
        } else {
            viewholder.checkBox.setVisibility(View.GONE);
        }

        //设置图标
        if (node.getCompanyItemBean().getAlarmTypePid() != 0) {
            viewholder.imageView.setVisibility(View.GONE);
            viewholder.ll_number.setOnClickListener(null);
            viewholder.ll_number.setClickable(false);
            viewholder.label.setTextColor(context.getResources().getColor(R.color.new_232));
        } else {
            viewholder.label.setTextColor(context.getResources().getColor(R.color.common_black));
            viewholder.imageView.setVisibility(View.VISIBLE);
            viewholder.imageView.setImageResource(node.get_icon());

            viewholder.ll_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; notifyDataSetChanged after each splice
                    // rebinds the rows, so it stays current.
                    expandOrCollapse(position);
                }
            });
        }

        // Indent grows by retract per level; for example, level 2 with a 30 px retract gives 60 px
        // of left padding.
        viewholder.rel_all.setPadding(node.get_level() * retract, 5, 5, 5);

        return convertView;
    }


    @SuppressWarnings("unchecked")
    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(Dept2 dept3);

        void onItemCheckClick(Dept2 dept3, boolean ischeck);
    }

}
